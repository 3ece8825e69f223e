package app.erase;

import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Receives the segmentation mask for an EraserView: EditorTask 0 applies it to the view's bitmap
 * off the UI thread and the result goes to the view's action callback.
 */
public final class SegmentationSuccessListener implements OnSuccessListener<Object> {
    public final EraserView view;

    public SegmentationSuccessListener(EraserView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(Object result) {
        new n3_2(14).p(new EditorTask(view, 0, result), view.actionCallback);
    }
}
