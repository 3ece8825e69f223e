package androidx.activity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import app.binding.NativeAdItemBinding;

import com.velrenix.babyfashion.MainActivity;

/**
 * Merged runnable; kind picks the behaviour. Kind 16 is the home screen's refresh task: it fades
 * trasition_view to the next of the activity's drawables and runs again three seconds later.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) target;
        Drawable[] drawables = activity.drawables;
        if (drawables == null || drawables.length == 0 || activity.activityBinding == null) {
            return;
        }
        ImageView view = (ImageView) ((NativeAdItemBinding) activity.activityBinding.content).badgeView;
        Drawable next = drawables[activity.slideIndex % drawables.length];
        Drawable current = view.getDrawable();
        if (current == null) {
            view.setImageDrawable(next);
        } else {
            TransitionDrawable fade = new TransitionDrawable(new Drawable[]{current, next});
            view.setImageDrawable(fade);
            fade.startTransition(500);
        }
        activity.slideIndex = (activity.slideIndex + 1) % drawables.length;
        activity.handler.postDelayed(this, 3000L);
    }
}
