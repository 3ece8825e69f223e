/*
 * Every instance pops the BackgroundServerFragment entry; index is stored but plays no part in
 * onClick.
 */
package app.editor;

import android.view.View;

import app.ui3.ViewClickListener;

/**
 * The two back arrows of the server backgrounds: both close the tool.
 */
public final class BackgroundClickListener implements ViewClickListener {
    public final BackgroundFragment owner;
    public final int index;

    public BackgroundClickListener(BackgroundFragment fragment, int index) {
        this.owner = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        owner.popBackStackSafely("BackgroundServerFragment");
    }
}
