/*
 * Mirrors typed text into a preview. On each change the whole current text is copied into the
 * target's styled view, so the preview always shows the full string rather than just the edit, and
 * every kind but 1 ignores changes.
 */
package app.editor;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * One text watcher for several owners; the kind picks the behaviour. 1: TextFragment, the typed
 * text is shown in the styled preview.
 */
public final class TextPreviewWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextPreviewWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.kind) {
            // The target is cast on every call, so kind 1 needs a TextFragment whose
            // styledTextView is already set.
            case 1:
                ((TextFragment) this.target).styledTextView.setText(s.toString());
                return;
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
