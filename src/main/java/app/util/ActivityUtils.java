/*
 * Keeps one lazily created ad helper built on the application context, and it starts loading an
 * interstitial and a rewarded ad as soon as it exists. Each slot holds at most one loaded ad. The
 * loaders return early while their field is filled, and the load callbacks fill it. Showing an
 * interstitial empties its slot, and the next one is requested on dismissal. onNavigate counts
 * actions so that every second one shows the interstitial, while the odd ones only make sure one
 * is loading. logEvent and loadBanner are static and need no instance.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.wt;
import com.velrenix.babyfashion.MyApp;
import com.velrenix.babyfashion.R;

import app.dispatch.DelegateHolder;
import app.listeners.RewardCallback;

/**
 * The app's ad helper ("AdsHelper"): banners into containers, an interstitial shown on every
 * second user action, and the rewarded video that unlocks pages.
 */
public final class ActivityUtils {
    public static ActivityUtils instance;
    public Context context;
    // Only cleared (MainActivity.onDestroy): no screen waits for an interstitial to close.
    public Runnable nextScreenInterface;
    public InterstitialAd interstitialAd;
    public wt rewardedAd;
    public RewardCallback pendingCallback;
    public int actionCount;

    /**
     * Starts both loads at once, so ads are requested before any screen asks for them.
     */
    private ActivityUtils(Context context) {
        this.context = context;
        loadInterstitial();
        loadRewarded();
    }

    /**
     * Synchronized so that two threads calling at once cannot build two helpers and start
     * duplicate loads.
     */
    public static synchronized ActivityUtils getInstance() {
        if (instance == null) {
            instance = new ActivityUtils(MyApp.getInstance());
        }
        return instance;
    }

    /**
     * Wraps the single value under the key "value" and hands the bundle to DelegateHolder's
     * logEvent.
     */
    public static void logEvent(String event, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        DelegateHolder.getInstance().logEvent(event, bundle);
    }

    // Puts a banner into the container.
    public static void loadBanner(Context context, LinearLayout container) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(context.getString(R.string.admob_banner_id));
        // Any earlier banner in the container is dropped first, so repeated calls leave exactly
        // one banner there.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadInterstitial() {
        // Returns early while an ad is held. Only onAdLoaded fills interstitialAd and no failure
        // callback is overridden, so a failed load leaves it null and the next call requests
        // again.
        if (interstitialAd != null || context == null) {
            return;
        }
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.d("AdsHelper", "interstitial loaded");
                    }
                });
    }

    public void loadRewarded() {
        // Same rule as loadInterstitial, applied to rewardedAd.
        if (rewardedAd != null || context == null) {
            return;
        }
        wt.load(context, context.getString(R.string.admob_rewarded_id), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(wt ad) {
                        rewardedAd = ad;
                        Log.d("AdsHelper", "rewarded loaded");
                    }
                });
    }

    // Shows the loaded interstitial over the activity, or loads one for next time.
    public void showInterstitial(Activity activity) {
        // Read into a local so the slot can be cleared before show while this method still holds
        // the ad.
        InterstitialAd ad = interstitialAd;
        // With nothing loaded or no activity, this action shows nothing and only makes sure a load
        // is requested.
        if (ad == null || activity == null) {
            loadInterstitial();
            return;
        }
        // Dismissal is where the next interstitial is requested, since the slot is already empty
        // from just before show.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d("AdsHelper", "interstitial dismissed");
                loadInterstitial();
            }
        });
        // Emptied before show, so no later call can show the same ad object twice.
        interstitialAd = null;
        ad.show(activity);
    }

    // Every second navigation shows an interstitial.
    public void onNavigate(Activity activity) {
        // Example: the first action makes the count 1, which is odd, so it only loads. The second
        // makes it 2 and shows. The third loads and the fourth shows. reset puts the count back to
        // 0, so the next show is again two actions away.
        actionCount++;
        if (actionCount % 2 == 0) {
            showInterstitial(activity);
        } else {
            loadInterstitial();
        }
    }

    public void onUserAction() {
        // Uses whichever activity MyApp records as current; when that is null, showInterstitial
        // only loads.
        onNavigate(MyApp.getInstance().currentActivity);
    }

    public void showAd() {
        showInterstitial(MyApp.getInstance().currentActivity);
    }

    public void reset() {
        actionCount = 0;
    }

    // No rewarded video is loaded: the page stays locked and one is loaded for the next try.
    public void showFallback() {
        // A null context skips the toast, but the reload is still requested; loadRewarded itself
        // returns early without a context.
        if (context != null) {
            Toast.makeText(context, R.string.rewarded_not_ready_core, Toast.LENGTH_SHORT).show();
        }
        loadRewarded();
    }
}
