/*
 * Hides the scan overlay that setupMaskView animates once its animation finishes. Start and repeat
 * events are ignored, so only the end event has any effect.
 */
package app.editor;

import android.view.View;
import android.view.animation.Animation;

public final class HideOnAnimationEnd implements Animation.AnimationListener {
    /**
     * This is the fragment whose binding holds the overlay. It is read only when the animation
     * ends.
     */
    public final EditorFragment owner;

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    public HideOnAnimationEnd(EditorFragment editorFragment) {
        this.owner = editorFragment;
    }

    /**
     * Once the animation ends the overlay is hidden and stops taking layout space.
     */
    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        EditorFragment editorFragment = this.owner;
        editorFragment.binding.overlayView.setVisibility(View.GONE);
    }
}
