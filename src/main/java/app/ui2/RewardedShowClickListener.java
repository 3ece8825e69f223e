/*
 * Yes-button handler for the rewarded video prompt. It closes the dialog, logs whether a rewarded
 * ad is loaded and stores the callback on ActivityUtils. It then shows the ad with an AdCallback,
 * or uses the fallback when none is loaded.
 */
package app.ui2;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.wt;

import app.util.ActivityUtils;
import app.callbacks.AdCallback;
import app.listeners.RewardCallback;

public final class RewardedShowClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;
    public final RewardCallback callback;

    public RewardedShowClickListener(BaseActivity activity, RewardCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BaseActivity activity = this.activity;
        dialog.dismiss();
        ActivityUtils instance = ActivityUtils.getInstance();
        ActivityUtils.logEvent("rewarded_Show", instance.rewardedAd == null ? "rewarded null" : "rewarded not null");
        // Stored before the branch, so both the ad path and the fallback can find the callback.
        instance.pendingCallback = callback;
        wt rewardedAd = instance.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.b(activity, new AdCallback(5, instance));
        } else {
            instance.showFallback();
        }
    }
}
