// Stand-in for androidx.core's ViewPropertyAnimatorCompat under an invented name; hands on to it.
package viewcompat;

import androidx.core.view.ViewPropertyAnimatorCompat;

import support.AnimatorListenerBase;

public final class ViewAnimator {
    public final ViewPropertyAnimatorCompat animator;

    public ViewAnimator(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public void cancel() {
        animator.cancel();
    }

    public ViewAnimator alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public ViewAnimator setListener(AnimatorListenerBase listener) {
        animator.setListener(listener);
        return this;
    }
}
