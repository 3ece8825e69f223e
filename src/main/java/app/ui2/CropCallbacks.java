/*
 * Holds CropActivity's callbacks, with kind choosing the behavior. The picker result loads the
 * chosen image or closes the screen. A Boolean signal is forwarded to the UI thread (kind 1), or,
 * if true, triggers follow-up UI work. Clicks clear the image (kind 2), rotate it (kind 3) or
 * start cropping (other kinds).
 */
package app.ui2;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.velrenix.babyfashion.CropActivity;
import com.velrenix.babyfashion.MyApp;

import app.dispatch.DelegateHolder;
import app.state.BooleanSignal;
import androidx.activity.result.ActivityResultCallback;
import app.threading.UiRunnable;
import app.ui3.ViewClickListener;

public final class CropCallbacks implements ActivityResultCallback, BooleanSignal, ViewClickListener {
    public final CropActivity activity;
    public final int kind;

    public CropCallbacks(CropActivity cropActivity, int i) {
        this.kind = i;
        this.activity = cropActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri uri = (Uri) obj;
        CropActivity cropActivity = this.activity;
        Log.d("CropActivitytest", "result: " + uri);
        // A null Uri means nothing was picked, so there is nothing to crop and the screen
        // finishes.
        if (uri != null) {
            cropActivity.binding.cropImageView.setImageUriAsync(uri);
        } else {
            cropActivity.finish();
        }
        ((MyApp) cropActivity.getApplication()).skipAppOpenAd = false;
    }

    @Override
    public final void post(Boolean bool) {
        int i = this.kind;
        CropActivity cropActivity = this.activity;
        switch (i) {
            case 1:
                cropActivity.runOnUiThread(new UiRunnable(cropActivity, 1, bool));
                return;
            default:
                boolean booleanValue = bool.booleanValue();
                // A false value, or a finishing or destroyed activity, posts nothing to the UI
                // thread.
                if (booleanValue && !cropActivity.isFinishing() && !cropActivity.isDestroyed()) {
                    cropActivity.runOnUiThread(new app.editor.UiThreadRunnable(6, cropActivity));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CropActivity cropActivity = this.activity;
        switch (i) {
            case 2:
                CropActivity.clearImage(cropActivity);
                return;
            case 3:
                Bundle bundle = new Bundle();
                bundle.putString("location", "CropActivity");
                DelegateHolder.getInstance().logEvent("onRotate_click", bundle);
                // Each click turns the image a further 90 degrees, so four clicks bring it back to
                // the start.
                cropActivity.binding.cropImageView.rotateImage(90);
                Log.d("CropActivitytest", "updateRotationCounter: ");
                return;
            default:
                Bundle bundle2 = new Bundle();
                bundle2.putString("location", "CropActivity");
                DelegateHolder.getInstance().logEvent("onCrop_click", bundle2);
                // Set before cropImage is called, so it is already true while the crop runs.
                cropActivity.cropRequested = true;
                cropActivity.cropImage();
                return;
        }
    }
}
