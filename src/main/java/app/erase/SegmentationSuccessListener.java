package app.erase;

import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Merged listener; kind picks the behaviour. Kind 2 (target EraserView) receives the
 * segmentation mask: EditorTask 0 applies it to the view's bitmap off the UI thread and the
 * result goes to the view's action callback.
 */
public final class SegmentationSuccessListener implements OnSuccessListener<Object> {
    public final int kind;
    public final Object target;

    public SegmentationSuccessListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        EraserView view = (EraserView) target;
        new n3_2(14).p(new EditorTask(view, 0, result), view.actionCallback);
    }
}
