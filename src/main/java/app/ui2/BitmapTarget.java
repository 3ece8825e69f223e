/*
 * A Glide bitmap target whose kind picks who gets the loaded bitmap. Kind 0 gives it to a
 * background TaskCallable for an ImageDisplayActivity. Any other kind stores it in CropImageUtil
 * and runs an EditorTask for an EditorFragment behind a blocking wait dialog. The target object
 * must match the kind, or the cast fails.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.velrenix.babyfashion.ImageDisplayActivity;
import com.velrenix.babyfashion.R;
import app.task.BackgroundRunner;

import app.callbacks.AdCallback;
import crop.CropImageUtil;
import app.ui.DispatchTask;
import app.editor.EditorFragment;
import app.erase.EditorTask;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.task.TaskCallable;

public final class BitmapTarget extends CustomTarget<Bitmap> {
    public final int kind;
    public final Object target;

    public BitmapTarget(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        switch (this.kind) {
            case 0:
                applyBitmap(bitmap);
                return;
            default:
                applyBitmap(bitmap);
                return;
        }
    }

    public final void applyBitmap(Bitmap bitmap) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Log.d("ImageDisplayActivity", "onResourceReady: ".concat("not null"));
                // Skips recycled bitmaps, and activities whose binding is already gone, so the
                // task never works on a dead bitmap or view.
                if (!bitmap.isRecycled() && ((ImageDisplayActivity) obj).binding != null) {
                    new BackgroundRunner(14).run(new TaskCallable(bitmap, 1, (ImageDisplayActivity) obj), new AdCallback(4, this));
                    return;
                }
                return;
            default:
                // This is stored before the fragment checks, so the shared bitmap changes even
                // when the fragment has detached and no task runs.
                CropImageUtil.getInstance().bitmap = bitmap;
                EditorFragment editorFragment = (EditorFragment) obj;
                if (editorFragment.getContext() == null || editorFragment.getActivity() == null || !editorFragment.isAdded()) {
                    return;
                }
                // The dialog is indeterminate and not cancelable, and it is passed to the
                // DispatchTask that runs when the EditorTask completes.
                ProgressDialog progressDialog = ProgressDialog.show(editorFragment.getContext(), "", editorFragment.getResources().getString(R.string.wait), true);
                progressDialog.setCancelable(false);
                new BackgroundRunner(14).run(new EditorTask(editorFragment, 1, null), new DispatchTask(editorFragment, 7, progressDialog));
                return;
        }
    }
}
