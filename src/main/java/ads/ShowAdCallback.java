/*
 * Ties a shown app open ad back to its AppOpenAdManager. Dismissal and a failure to show both run
 * finish, while a successful show only logs. The activity passed in becomes the context for the
 * next load.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of a shown app open ad: once it closes or fails, the ad is dropped, the
 * listener is told and the next ad is loaded.
 */
public final class ShowAdCallback extends FullScreenContentCallback {
    public final AppOpenAdManager host;
    public final OnShowAdCompleteListener onShowAdComplete;
    public final Activity activity;

    public ShowAdCallback(AppOpenAdManager host, OnShowAdCompleteListener onShowAdComplete, Activity activity) {
        this.host = host;
        this.onShowAdComplete = onShowAdComplete;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }

    /**
     * Order matters. The ad is cleared before loadAd, because loadAd returns early while
     * isAdAvailable still sees the old ad. The listener is told before the new load starts.
     */
    private void finish() {
        host.appOpenAd = null;
        host.isShowing = false;
        onShowAdComplete.onShowAdComplete();
        host.loadAd(activity);
    }
}
