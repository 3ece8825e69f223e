/*
 * A gesture listener whose kind picks the reaction. Kind 0 shows a popup menu on a long press over
 * a CreationActivity list item. Kind 2 records a StyledTextView as FontCatalog's current text on
 * double tap. Kinds 0 and 1 claim single taps, and other kinds keep the default gestures.
 */
package app.ui2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenix.babyfashion.CreationActivity;
import com.velrenix.babyfashion.R;

import app.dispatch.DelegateHolder;
import app.ui.DispatchTask;
import androidx.appcompat.widget.PopupMenu;
import app.text.StyledTextView;
import app.ui3.FontCatalog;

public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final Object target;

    public GestureListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.kind) {
            case 2:
                FontCatalog.currentText = (StyledTextView) this.target;
                break;
        }
        // The default returns false, so recording the text does not mark the double tap as
        // handled.
        return super.onDoubleTap(motionEvent);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                super.onLongPress(motionEvent);
                CreationActivity creationActivity = (CreationActivity) this.target;
                RecyclerView recyclerView = creationActivity.binding.recyclerView;
                View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // No popup appears when the press lands between items.
                if (child != null) {
                    PopupMenu popupMenuHolder = new PopupMenu(creationActivity, child);
                    popupMenuHolder.getMenuInflater().inflate(R.menu.creation_item_long_click, popupMenuHolder.getMenu());
                    // Menu choices go through a DelegateHolder to a DispatchTask that holds this
                    // listener and the press event.
                    popupMenuHolder.setOnMenuItemClickListener(new DelegateHolder(2, new DispatchTask(this, 2, motionEvent)));
                    // Show the popup anchored to the pressed item unless it is already showing
                    popupMenuHolder.show();
                }
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
            case 1:
                // Returning true makes the detector report the tap as handled when the finger
                // lifts.
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
