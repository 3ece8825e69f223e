package app.editor;

import android.view.View;
import android.widget.ImageButton;

import app.ui3.ViewClickListener;
import app.view.ViewClickHelper;

/**
 * kind 0 expects a TextFragment target and applies the button's tag as text background. Any
 * other kind forwards the click to a ViewClickListener target.
 */
public final class TextBackgroundClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TextBackgroundClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            TextFragment fragment = (TextFragment) target;
            ImageButton backgroundButton = (ImageButton) view;
            Object tag = backgroundButton.getTag();
            // The cast fails if the tag is not an Integer.
            Integer background = (Integer) tag;
           fragment.styledTextView.setTextBackground(
                    background);
        } else {
            ViewClickHelper.dispatchClick(view, (ViewClickListener) target);
        }
    }
}
