/*
 * Routes a click on one of the bundled-suit list's buttons to the fragment that owns it. One kind
 * asks the hosting editor to open the suit download tool, and every other kind removes the local
 * suit screen from the back stack.
 */
package app.editor;

import android.view.View;

import app.ui3.ViewClickListener;

import com.velrenix.babyfashion.EditorActivity;

import listeners.EditorListener;

/**
 * The two buttons of the bundled-suit list, selected by kind: 0 download, 1 back.
 */
public final class SuitLocalClickListener implements ViewClickListener {
    public final SuitLocalFragment fragment;
    public final int kind;

    public SuitLocalClickListener(SuitLocalFragment suitLocalFragment, int kind) {
        this.kind = kind;
        this.fragment = suitLocalFragment;
    }

    @Override // app.ui3.ViewClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        // Kind 0 opens the "downloadsuit" tool when an editor listener is attached; any other kind
        // pops "SuitLocalFragment" off the back stack.
        switch (kind) {
            case 0: {
                // The callback is read at click time, so a fragment with no listener attached
                // ignores the click. A listener of any other class than EditorActivity would fail
                // the cast below with a ClassCastException.
                EditorListener editorListener = baseFragment.activityCallback;
                if (editorListener != null) {
                    ((EditorActivity) editorListener).openToolFragment("downloadsuit");
                }
                return;
            }
            default:
                baseFragment.popBackStackSafely("SuitLocalFragment");
                return;
        }
    }
}
