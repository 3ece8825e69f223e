/*
 * Serves as both the overlay's click handler and its reward callback. onClick hands a new listener
 * for the same page to showRewardedVideoDialog. refresh, run when the reward arrives, records the
 * page as unlocked and hides the overlay.
 */
package app.editor;

import android.view.View;
import android.widget.RelativeLayout;

import app.listeners.RewardCallback;
import app.ui2.BaseActivity;
import app.ui3.ViewClickListener;

/**
 * The lock overlay of one background page: a click offers the rewarded video, and the reward
 * unlocks the page for good.
 */
public final class PageClickListener implements ViewClickListener, RewardCallback {
    public final BackgroundFragment.BackgroundPageFragment owner;

    public PageClickListener(BackgroundFragment.BackgroundPageFragment page) {
        this.owner = page;
    }

    @Override
    public final void refresh() {
        BackgroundFragment.BackgroundPageFragment page = owner;
        // Changing the overlay must happen on the UI thread, so the work is posted there whatever
        // thread calls refresh.
        page.getActivity().runOnUiThread(() -> {
            // The key includes the page number, so page 3 writes bglockPos3 = false, kept in
            // shared preferences across launches.
            BackgroundFragment.prefs.edit().putBoolean("bglockPos" + page.position, false).apply();
            // pageBinding is null once the page's view is gone, but the preference is still
            // written.
            if (page.pageBinding != null) {
                ((RelativeLayout) page.pageBinding.lockOverlay).setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onClick(View view) {
        ((BaseActivity) owner.getActivity()).showRewardedVideoDialog(new PageClickListener(owner));
    }
}
