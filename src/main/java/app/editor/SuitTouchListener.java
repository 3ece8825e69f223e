/*
 * Intercepts taps on the items of a RecyclerView. When a touch lands on a child and the gesture
 * detector reports it, the item's path from the SuitServerAdapter is joined to
 * SuitFragment.suitRemotePath and sent to the editor activity as a "suit" request. The static
 * editor host and remote path are read from SuitFragment at tap time, and other touches are left
 * to the RecyclerView.
 */
package app.editor;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenix.babyfashion.EditorActivity;
import app.ui2.EditorActionHandler;

public final class SuitTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Receives only events that land on a child; its onTouchEvent result decides whether the touch
     * counts as a tap.
     */
    public final GestureDetector gestureDetector;

    /**
     * Once onInterceptTouchEvent returns true, the RecyclerView routes the rest of that gesture
     * here, where those events are dropped.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    public SuitTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnItemTouchListener
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // A touch outside every child returns false at once without reaching the detector.
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child == null || !this.gestureDetector.onTouchEvent(motionEvent)) {
            return false;
        }
        // The adapter has to be a SuitServerAdapter whose paths array is indexed by adapter
        // position.
        int position = recyclerView.getChildAdapterPosition(child);
        // If editorHost is null the tap is still consumed, but no request is sent.
        if (SuitFragment.editorHost != null) {
            String path = ((SuitServerAdapter) recyclerView.getAdapter()).paths[position];
            EditorActionHandler editorActionHandler = SuitFragment.editorHost;
            // The remote path and item path are joined with nothing between them, so "suits/" and
            // "red.png" give "suits/red.png".
            String remotePath = SuitFragment.suitRemotePath;
            editorActionHandler.getClass();
            EditorActivity editorActivity = editorActionHandler.editor;
            // getClass() throws NullPointerException if the handler has no editor.
            editorActivity.getClass();
            Log.d("EditorActivity", "onSuitSelected: ");
            editorActivity.sendRequest(remotePath + path, "suit");
        }
        // Returning true intercepts the gesture, so the tapped item's own views receive no further
        // events from it.
        return true;
    }
}
