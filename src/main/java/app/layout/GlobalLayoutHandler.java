/*
 * Reacts to each layout pass of the view tree. For kind 4 it measures how much of the window the
 * soft keyboard covers and sizes the text fragment's menu content to match. Because it runs on
 * every layout change, it sets the layout params only when the height actually differs, which
 * avoids triggering another pass for nothing.
 */
package app.layout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.editor.TextFragment;

/**
 * One layout listener for several owners; the kind picks the behaviour. 4: TextFragment, the tool
 * panels under the text take the soft keyboard's height once it shows, so switching from the
 * keypad to another tab keeps the text where it was.
 */
public final class GlobalLayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public GlobalLayoutHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 4:
                TextFragment fragment = (TextFragment) this.target;
                View root = fragment.getView();
                // A layout pass can arrive while the fragment has no view, and then nothing is
                // measured.
                if (root == null) {
                    return;
                }
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int screenHeight = root.getRootView().getHeight();
                // The root view's height minus the visible frame's bottom: a 2000 px root with the
                // visible bottom at 1200 gives 800.
                int keyboardHeight = screenHeight - visible.bottom;
                ViewGroup.LayoutParams params = fragment.textMenuContentView.getLayoutParams();
                // Less than a fifth of the screen is a bar, not a keyboard.
                if (keyboardHeight > screenHeight / 5 && params.height != keyboardHeight) {
                    params.height = keyboardHeight;
                    fragment.textMenuContentView.setLayoutParams(params);
                }
                return;
            default:
                return;
        }
    }
}
