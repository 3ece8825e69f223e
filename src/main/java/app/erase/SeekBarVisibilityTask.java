package app.erase;

import android.view.View;

import app.editor.EditorFragment;

import listeners.HistoryListener;

/**
 * Merged runnable; kind picks the behaviour. Kind 1 runs on the UI thread for each one-finger
 * touch on the eraser: the seek bars are hidden while the finger is down, so they do not cover
 * it, and shown again when it lifts.
 */
public final class SeekBarVisibilityTask implements Runnable {
    public final Object target;
    public final int action;
    public final int kind;

    public SeekBarVisibilityTask(Object target, int action, int kind) {
        this.target = target;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        EditorFragment fragment = (EditorFragment) ((HistoryListener) target).target;
        if (fragment.binding == null) {
            return;
        }
        if (action == 0) {
            fragment.binding.loadingPanel.setVisibility(View.INVISIBLE);
        } else if (action == 1 || action == 3) {
            fragment.binding.loadingPanel.setVisibility(View.VISIBLE);
        }
    }
}
