/*
 * Hands the crop screen's save outcome to CropActivity on the UI thread; a null result and false
 * both count as not saved.
 */
package app.threading;

import com.velrenix.babyfashion.CropActivity;

/**
 * Runs on the UI thread with the crop screen's save result (CropCallbacks kind 1): kind 1 is the
 * only kind.
 */
public final class UiRunnable implements Runnable {
    public final CropActivity activity;
    public final Boolean saved;

    public UiRunnable(CropActivity activity, int kind, Boolean saved) {
        this.activity = activity;
        this.saved = saved;
    }

    @Override
    public void run() {
        // Boolean.TRUE.equals turns null into false without unboxing it.
        activity.onCropSaved(Boolean.TRUE.equals(saved));
    }
}
