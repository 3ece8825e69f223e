/*
 * Runs one of two actions chosen by kind, with target cast to the owner that matches that kind.
 */
package app.util;

import com.velrenix.babyfashion.MainActivity;

/**
 * Merged listener; kind picks the behaviour. Kind 15 (EditorFragment) is the sticker view's
 * touch listener. Kind 14 is the home screen's exit confirmation: it
 * leaves through MainActivity's default back handling.
 */
public final class DialogDismissListener implements Runnable {
    public final int kind;
    public final Object target;

    public DialogDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Only 15 is tested. Every other kind, 14 included, falls to default and needs target to
        // be a MainActivity, or the cast throws.
        switch (kind) {
            case 15:
                // A sticker was touched in the editor: its icons and border come back (saving
                // turns them off).
                app.editor.EditorFragment fragment = (app.editor.EditorFragment) target;
                // A null binding means there is no sticker view to update, so the touch changes
                // nothing.
                if (fragment.binding != null) {
                    fragment.binding.stickerView.setShowIcons(true);
                    fragment.binding.stickerView.setShowBorder(true);
                }
                return;
            default:
                MainActivity.invokeBackPressed((MainActivity) target);
                return;
        }
    }
}
