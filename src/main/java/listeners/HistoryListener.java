/*
 * One object serves both interfaces. Kind and target are fixed at construction, and neither method
 * reads kind, so the behaviour that runs depends only on which interface the caller invokes.
 */
package listeners;

import android.util.Log;

import app.erase.ActionListener;

import com.velrenix.babyfashion.EditorActivity;

/**
 * Merged listener; kind picks the behaviour. Kind 17 (target EditorActivity) confirms the exit
 * dialog: the editor leaves through the default Back handling. Kind 18 (target EditorFragment) is
 * the eraser's action listener; it may be called from a worker thread, so it only logs.
 */
public final class HistoryListener implements ActionListener, Runnable {
    public final int kind;
    public final Object target;

    public HistoryListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Casts target, so this listener must have been built with an EditorActivity; any other
        // target throws ClassCastException.
        EditorActivity.callSuperBackPressed((EditorActivity) target);
    }

    @Override
    public void onHistoryChanged(int mode) {
        Log.d("EditorFragment", "edit applied, mode " + mode);
    }
}
