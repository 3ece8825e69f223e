/*
 * Acts on a click according to the kind given at construction: only kind 2 does anything, and
 * every other kind ignores clicks.
 */
package app.util;

import android.view.View;

import app.editor.TextFragment;

/**
 * One click listener for several owners; the kind picks the behaviour. 2: TextFragment, a font
 * button was tapped, its tag is the font index.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Casts target to TextFragment and unboxes the clicked view's tag, so the font
            // buttons' tags must be Integers or the cast or unboxing throws.
            case 2:
                ((TextFragment) this.target).styledTextView.setFont((Integer) view.getTag());
                return;
            default:
                return;
        }
    }
}
