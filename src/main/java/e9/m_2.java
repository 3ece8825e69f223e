package e9;

import app.task.BackgroundRunner;
import com.google.android.gms.tasks.OnSuccessListener;

import app.erase.EditorTask;
import app.erase.EraserView;

/**
 * Merged listener; kind picks the behaviour. Kind 2 (target EraserView) receives the
 * segmentation mask: EditorTask 0 applies it to the view's bitmap off the UI thread and the
 * result goes to the view's action callback.
 */
public final class m_2 implements OnSuccessListener<Object> {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        EraserView view = (EraserView) target;
        new BackgroundRunner(14).run(new EditorTask(view, 0, result), view.actionCallback);
    }
}
