// Stand-in for androidx.core's ViewPropertyAnimatorListenerAdapter under an invented name (start and end without the view); hands on to ViewPropertyAnimatorListener.
package support;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

public class AnimatorListenerBase implements ViewPropertyAnimatorListener {
    public void onStart() {
    }

    public void onEnd() {
    }

    @Override
    public void onAnimationStart(View view) {
        onStart();
    }

    @Override
    public void onAnimationEnd(View view) {
        onEnd();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
