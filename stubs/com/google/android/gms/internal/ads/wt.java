// Stand-in for the Google Mobile Ads RewardedAd: loading succeeds at once
// (no network); b (show) grants the reward at once.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class wt {
    private final String adUnitId;

    private wt(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Calls onAdLoaded at once, on the calling thread, and ignores the context and request, unlike
     * the real SDK, which loads over the network and calls back later.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new wt(adUnitId));
    }

    // show(Activity, OnUserEarnedRewardListener)
    public void b(Activity activity, OnUserEarnedRewardListener listener) {
        Log.d("Ads", "rewarded ad shown: " + adUnitId);
        listener.onUserEarnedReward(new RewardItem());
    }
}
