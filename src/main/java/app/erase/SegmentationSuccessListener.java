/*
 * Passes the segmentation task's result into the app's background runner, so the mask is applied
 * on the shared worker thread.
 */
package app.erase;

import app.task.BackgroundRunner;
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
        // The view's actionCallback gets the outcome on the main thread, or onFailure if
        // EditorTask throws.
        new BackgroundRunner(14).run(new EditorTask(view, 0, result), view.actionCallback);
    }
}
