/*
 * setClickListener routes clicks through a TextBackgroundClickListener of kind 1, while
 * dispatchClick calls the listener directly with the view.
 */
package app.view;

import android.view.View;

import app.editor.TextBackgroundClickListener;
import app.ui3.ViewClickListener;

/**
 * Wires a ViewClickListener to a view.
 */
public final class ViewClickHelper {
    public static void setClickListener(View view, ViewClickListener listener) {
        // A new wrapper is made on each call and replaces any listener the view already had.
        view.setOnClickListener(new TextBackgroundClickListener(1, listener));
    }

    // Hands a click on to the listener (TextBackgroundClickListener's forwarding kind).
    public static void dispatchClick(View view, ViewClickListener listener) {
        listener.onClick(view);
    }
}
