/*
 * Glide target that, once an image loads, sets it as a view's background instead of its image
 * content.
 */
package app.ui3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.ui2.MultiCallback;

public final class ViewDrawableTarget extends CustomTarget {
    public final MultiCallback callback;
    public final View view;

    public ViewDrawableTarget(ImageButton imageButton, MultiCallback multiCallback) {
        this.view = imageButton;
        this.callback = multiCallback;
    }

    /**
     * Does nothing, so the view keeps the last background set even after the request is cleared.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        // The callback is never invoked here; it is only a guard, so a target built with null
        // ignores every loaded image.
        if (this.callback != null) {
            this.view.setBackground((Drawable) obj);
        }
    }
}
