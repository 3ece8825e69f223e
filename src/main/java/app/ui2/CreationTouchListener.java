/*
 * Turns taps on the creation list into opening the tapped image in ImageDisplayActivity. Each tap
 * also alternates between showing and loading an interstitial ad. The gesture detector decides
 * what counts as a tap, and the path comes from the CreationSuitAdapter's items.
 */
package app.ui2;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenix.babyfashion.CreationActivity;
import com.velrenix.babyfashion.ImageDisplayActivity;

import app.util.ActivityUtils;

public final class CreationTouchListener implements RecyclerView.OnItemTouchListener {
    public final CreationActivity activity;
    public final GestureDetector gestureDetector;

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    public CreationTouchListener(CreationActivity creationActivity, GestureDetector gestureDetector) {
        this.activity = creationActivity;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Returning false leaves the event to the RecyclerView for scrolling and other touches.
        // True consumes it.
        if (child == null || !this.gestureDetector.onTouchEvent(motionEvent)) {
            return false;
        }
        // The adapter must be a CreationSuitAdapter, since the cast below assumes it.
        int position = recyclerView.getChildAdapterPosition(child);
        Object path = ((CreationSuitAdapter) recyclerView.getAdapter()).items.get(position);
        CreationActivity creationActivity = this.activity;
        Intent intent = new Intent(creationActivity, ImageDisplayActivity.class);
        intent.putExtra("filepath", (String) path);
        creationActivity.startActivity(intent);
        // Every other tap shows an interstitial, the taps between only load one
        if (this.activity.tapCount % 2 == 0) {
            ActivityUtils.getInstance().showInterstitial(this.activity);
        } else {
            ActivityUtils.getInstance().loadInterstitial();
        }
        // The counter lives on the activity, so it carries across taps for as long as the activity
        // lives.
        this.activity.tapCount++;
        return true;
    }
}
