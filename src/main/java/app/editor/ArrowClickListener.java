/*
 * Click listener that sends a tap back to its SuitFragment. Both switch branches call goBack, so
 * the index given to the constructor does not change what a click does.
 */
package app.editor;

import android.view.View;

import app.ui3.ViewClickListener;

public final class ArrowClickListener implements ViewClickListener {
    public final int index;
    public final SuitFragment owner;

    public ArrowClickListener(SuitFragment suitFragment, int i) {
        this.index = i;
        this.owner = suitFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        SuitFragment suitFragment = this.owner;
        switch (i) {
            case 0:
                suitFragment.goBack();
                return;
            default:
                suitFragment.goBack();
                return;
        }
    }
}
