/*
 * Item touch listener that turns a recognised gesture on a suit row into loading that suit. It
 * passes the event to the fragment's detector. When the detector reports true, it starts a
 * PendingSuitLoader thread with the row's asset URL.
 */
package app.editor;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenix.babyfashion.EditorActivity;

public final class SuitLocalTouchListener implements RecyclerView.OnItemTouchListener {
    public final SuitLocalFragment fragment;

    public SuitLocalTouchListener(SuitLocalFragment suitLocalFragment) {
        this.fragment = suitLocalFragment;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Touches that land between rows are left to normal RecyclerView handling.
        if (child == null) {
            return false;
        }
        SuitLocalFragment suitLocalFragment = this.fragment;
        if (!suitLocalFragment.gestureDetector.onTouchEvent(motionEvent)) {
            return false;
        }
        int position = recyclerView.getChildAdapterPosition(child);
        if (suitLocalFragment.callback != null) {
            String str = (String) suitLocalFragment.images.get(position);
            String str2 = "file:///android_asset/" + str;
            EditorActivity editorActivity = (EditorActivity) suitLocalFragment.callback;
            final boolean[] zArr = {true};
            new Thread(new PendingSuitLoader(editorActivity, zArr, str2, 1)).start();
        }
        // Returning true claims the gesture, so its later events go to onTouchEvent, which does
        // nothing.
        return true;
    }
}
