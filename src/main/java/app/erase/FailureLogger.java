/*
 * Logs a failed task's exception message under a tag picked by kind: 0 for the background-erase
 * view, any other value for the stickers storage read. It only logs, with no rethrow or retry.
 */
package app.erase;

import android.util.Log;

import app.editor.StickersFragment;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureLogger implements OnFailureListener {
    public final int kind;

    @Override
    public final void onFailure(Exception exception) {
        switch (kind) {
            case 0: {
                Log.d("BGEraseNView", "onFailure: " + exception.getMessage());
                return;
            }
            default:
                int counter = StickersFragment.counter;
                Log.d("f0", "StickersFragment.readFirebaseStorage Failure Exception" + exception.getMessage());
        }
    }

    public FailureLogger(int kind) {
        this.kind = kind;
    }
}
