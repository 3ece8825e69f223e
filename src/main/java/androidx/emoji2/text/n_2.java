package androidx.emoji2.text;

import app.editor.EditorFragment;
import app.editor.ImageLoadRunnable;

import com.velrenix.babyfashion.EditorActivity;

/**
 * Merged runnable; the int picks the behaviour. Case 1 (EditorActivity, boolean[] waiting, String
 * uri) runs on a worker thread: it waits until the editor canvas is bound, then puts the image at
 * uri on the photo as the suit, on the UI thread.
 */
public final class n_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public n_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                EditorActivity editorActivity = (EditorActivity) first;
                boolean[] waiting = (boolean[]) second;
                String uri = (String) third;
                while (waiting[0] && !editorActivity.isDestroyed()) {
                    EditorFragment editorFragment = editorActivity.editorFragment;
                    if (editorFragment != null && editorFragment.binding != null) {
                        waiting[0] = false;
                        editorActivity.runOnUiThread(new ImageLoadRunnable(editorFragment, uri, 0));
                        return;
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
        }
    }
}
