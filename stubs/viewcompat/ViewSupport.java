// Stand-in for androidx.core's ViewCompat.animate (with its per-view animator map) under an invented name; hands on to it.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap<View, ViewAnimator> animatorMap = new WeakHashMap<>();

    public static ViewAnimator animate(View view) {
        ViewAnimator animator = animatorMap.get(view);
        if (animator == null) {
            animator = new ViewAnimator(ViewCompat.animate(view));
            animatorMap.put(view, animator);
        }
        return animator;
    }
}
