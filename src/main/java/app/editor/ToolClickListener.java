/*
 * Turns a tap on a home tab into a request to the activity to open a tool: index 0 opens suit, 1
 * eraser, 2 bg, 3 text, and any other index sticker.
 */
package app.editor;

import android.view.View;

import listeners.EditorListener;
import app.ui3.ViewClickListener;

import com.velrenix.babyfashion.EditorActivity;

public final class ToolClickListener implements ViewClickListener {
    public final EditorHomeFragment owner;
    /**
     * Chooses the tool name passed to openToolFragment and is fixed at construction.
     */
    public final int index;

    public ToolClickListener(EditorHomeFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            EditorListener listener = owner.activityCallback;
            // When the owner has no activityCallback the tap is ignored; when it has one, it must
            // be an EditorActivity or the cast throws.
            if (listener != null) {
                ((EditorActivity) listener).openToolFragment("suit");
            }
        } else if (index == 1) {
            EditorListener listener2 = owner.activityCallback;
            if (listener2 != null) {
                ((EditorActivity) listener2).openToolFragment("eraser");
            }
        } else if (index == 2) {
            EditorListener listener2 = owner.activityCallback;
            if (listener2 != null) {
                ((EditorActivity) listener2).openToolFragment("bg");
            }
        } else if (index == 3) {
            EditorListener listener2 = owner.activityCallback;
            if (listener2 != null) {
                ((EditorActivity) listener2).openToolFragment("text");
            }
        }else{
            // Any index other than 0 to 3 lands here.
            EditorListener listener2 = owner.activityCallback;
            if (listener2 != null) {
                ((EditorActivity) listener2).openToolFragment("sticker");
            }
        }
    }

}
