/*
 * Lets a suit be chosen before the editor is ready. It polls every 50 ms until editorFragment and
 * its binding exist, then posts an ImageLoadRunnable with kind 0 to the UI thread. The boolean[]
 * is shared with the caller as a stop flag: clearing it, or the activity being destroyed, ends the
 * loop without loading.
 */
package app.editor;

import com.velrenix.babyfashion.EditorActivity;

/**
 * Started on a worker thread with (EditorActivity, boolean[] waiting, String uri, 1): it waits
 * until the editor canvas is bound, then puts the image at uri on the photo as the suit, on the UI
 * thread.
 */
public final class PendingSuitLoader implements Runnable {
    /**
     * These fields are untyped; run casts them, in order, to EditorActivity, boolean[] and String.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PendingSuitLoader(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every kind takes the default branch.
        switch (kind) {
            default:
                EditorActivity editorActivity = (EditorActivity) first;
                boolean[] waiting = (boolean[]) second;
                String uri = (String) third;
                while (waiting[0] && !editorActivity.isDestroyed()) {
                    EditorFragment editorFragment = editorActivity.editorFragment;
                    if (editorFragment != null && editorFragment.binding != null) {
                        // Cleared before posting, so the caller sees that the wait is over.
                        waiting[0] = false;
                        editorActivity.runOnUiThread(new ImageLoadRunnable(editorFragment, uri, 0));
                        return;
                    }
                    try {
                        // With 50 ms between checks, a 2-second wait is about 40 checks.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        // An interrupt ends the wait without loading and leaves waiting[0] true.
                        return;
                    }
                }
        }
    }
}
