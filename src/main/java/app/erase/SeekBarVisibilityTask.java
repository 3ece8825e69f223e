/*
 * Toggles the editor's loadingPanel for one touch action. It is hidden on down and shown again on
 * up or cancel; other actions leave it as it is. The fragment is reached through the listener's
 * target.
 */
package app.erase;

import android.view.MotionEvent;
import android.view.View;

import app.editor.EditorFragment;

import listeners.HistoryListener;

/**
 * Runs on the UI thread for each one-finger touch on the eraser: the seek bars are hidden while
 * the finger is down, so they do not cover it, and shown again when it lifts.
 */
public final class SeekBarVisibilityTask implements Runnable {
    public final HistoryListener listener;
    public final int action;

    public SeekBarVisibilityTask(HistoryListener listener, int action) {
        this.listener = listener;
        this.action = action;
    }

    @Override
    public void run() {
        EditorFragment fragment = (EditorFragment) listener.target;
        // A null binding means there is no view to change, so the task does nothing.
        if (fragment.binding == null) {
            return;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            fragment.binding.loadingPanel.setVisibility(View.INVISIBLE);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            fragment.binding.loadingPanel.setVisibility(View.VISIBLE);
        }
    }
}
