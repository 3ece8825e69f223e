/*
 * Handles an editor action for EditorActivity. It drops the top entry of the activity's back
 * stack, if there is one, and switches the editor fragment into zoom mode. Kind 5 and every other
 * kind behave the same, and both check for an empty stack before popping.
 */
package app.ui2;

import com.velrenix.babyfashion.EditorActivity;

import app.editor.EditorCallback;
import app.editor.EditorCloseListener;
import app.editor.EditorFragment;

public final class EditorActionHandler implements EditorCallback, EditorCloseListener {
    public final int kind;
    public final EditorActivity editor;

    public EditorActionHandler(EditorActivity editorActivity, int i) {
        this.kind = i;
        this.editor = editorActivity;
    }

    @Override
    public final void onAction() {
        int i = this.kind;
        EditorActivity editorActivity = this.editor;
        switch (i) {
            case 5:
                if (editorActivity.backStack.size() > 0) {
                    editorActivity.backStack.pop();
                }
                // A null fragment is skipped, but the stack has still been popped.
                EditorFragment editorFragment = editorActivity.editorFragment;
                if (editorFragment != null) {
                    editorFragment.enableZoomMode();
                    return;
                }
                return;
            default:
                if (!editorActivity.backStack.isEmpty()) {
                    editorActivity.backStack.pop();
                }
                EditorFragment editorFragment2 = editorActivity.editorFragment;
                if (editorFragment2 != null) {
                    editorFragment2.enableZoomMode();
                    return;
                }
                return;
        }
    }
}
