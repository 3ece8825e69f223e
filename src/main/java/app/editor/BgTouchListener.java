/*
 * Turns a single tap on a grid cell into a background selection. The gesture detector decides
 * whether an event completes a tap. The tapped cell's path, prefixed with remoteBasePath, is then
 * sent to the editor with the type "bg".
 */
package app.editor;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.EditorActionHandler;

import com.velrenix.babyfashion.EditorActivity;

public final class BgTouchListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetector detector;

    public BgTouchListener(GestureDetector gestureDetector) {
        this.detector = gestureDetector;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // The event is claimed only when it lies over a cell and the detector recognises a tap;
        // other events pass on to normal scrolling.
        if (child != null && this.detector.onTouchEvent(motionEvent)) {
            int position = recyclerView.getChildAdapterPosition(child);
            if (BackgroundFragment.editorHost != null) {
                String str = ((BgImageAdapter) recyclerView.getAdapter()).urls[position];
                EditorActionHandler editorActionHandler = BackgroundFragment.editorHost;
                // This path is not space-escaped, unlike the one the adapter loads.
                String path = BackgroundFragment.remoteBasePath + str;
                EditorActivity editorActivity = editorActionHandler.editor;
                Log.d("EditorActivity", "onBgSelected: ");
                editorActivity.sendRequest(path, "bg");
            }
            // Returning true claims the gesture; onTouchEvent below ignores the events that
            // follow.
            return true;
        }
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
