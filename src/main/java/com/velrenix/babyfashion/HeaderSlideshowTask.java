/*
 * Reads the activity's drawables, slideIndex, activityBinding and handler on each run, so the
 * activity owns all the state and this task only advances it. Each run shows one image and posts
 * itself again, keeping a single chain going. The early return posts nothing, so an empty list or
 * a missing binding ends the chain until something posts the task again.
 */
package com.velrenix.babyfashion;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import app.binding.MainContentHomeBinding;

/**
 * The home screen's header slideshow (MainActivity.refreshTask): it fades trasition_view to the
 * next of the activity's drawables and runs again three seconds later. The kind is not read.
 */
public final class HeaderSlideshowTask implements Runnable {
    public final int kind;
    public final Object target;

    public HeaderSlideshowTask(int kind, Object target) {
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
        ImageView view = (ImageView) ((MainContentHomeBinding) activity.activityBinding.content).badgeView;
        // The modulo keeps the index in range even if the array shrank since the last run.
        // Example: with 3 drawables and slideIndex 2, the third is shown and slideIndex becomes 0.
        Drawable next = drawables[activity.slideIndex % drawables.length];
        Drawable current = view.getDrawable();
        // The first image is set directly, since there is nothing to fade from.
        if (current == null) {
            view.setImageDrawable(next);
        } else {
            TransitionDrawable fade = new TransitionDrawable(new Drawable[]{current, next});
            view.setImageDrawable(fade);
            // The 500 ms fade finishes well inside the 3000 ms gap before the next run.
            fade.startTransition(500);
        }
        activity.slideIndex = (activity.slideIndex + 1) % drawables.length;
        activity.handler.postDelayed(this, 3000L);
    }
}
