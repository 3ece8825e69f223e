/*
 * Serves a suit page fragment in two roles. As a click listener it asks the hosting BaseActivity
 * to show a rewarded video dialog. As that dialog's reward callback, its refresh runs a
 * UiThreadRunnable for the same page on the UI thread. Each click hands the dialog a new listener
 * bound to the same owner.
 */
package app.editor;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui3.ViewClickListener;
import app.listeners.RewardCallback;
import app.ui2.BaseActivity;

public final class SuitPageClickListener implements ViewClickListener, RewardCallback {
    public final SuitFragment.SuitPageFragment owner;

    @Override // app.listeners.RewardCallback
    public final void refresh() {
        Fragment suitPageFragment = owner;
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise; the owner has to be attached to an activity when this runs.
        suitPageFragment.getActivity().runOnUiThread(new UiThreadRunnable(11, suitPageFragment));
    }

    @Override // app.ui3.ViewClickListener
    public final void onClick(View view) {
        SuitFragment.SuitPageFragment suitPageFragment = owner;
        ((BaseActivity) suitPageFragment.getActivity()).showRewardedVideoDialog(new SuitPageClickListener(suitPageFragment));
    }

    public SuitPageClickListener(SuitFragment.SuitPageFragment suitPageFragment) {
        this.owner = suitPageFragment;
    }
}
