/*
 * Keeps at most one app open ad together with the time it arrived. loadAd starts a request only
 * when none is in flight and no fresh ad is held, and the load callback stores the ad and clears
 * isLoading. ShowAdCallback later clears appOpenAd and isShowing and calls loadAd again, so ads
 * are fetched one after another.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.velrenix.babyfashion.MyApp;
import com.velrenix.babyfashion.R;

import java.util.Date;

/**
 * The app open ad manager: loads one app open ad at a time and keeps it for four hours.
 */
public final class AppOpenAdManager {
    public final MyApp myApp;
    /**
     * Null until a load succeeds, and set back to null by ShowAdCallback once the ad closes or
     * fails to show.
     */
    public AppOpenAd appOpenAd;
    public boolean isLoading;
    public boolean isShowing;
    public long loadTime;

    public AppOpenAdManager(MyApp myApp) {
        this.myApp = myApp;
    }

    public boolean isAdAvailable() {
        // Fresh means loaded less than 4 × 3,600,000 = 14,400,000 ms ago. An ad loaded at time t
        // stops counting as available at t + 14,400,000.
        return appOpenAd != null && new Date().getTime() - loadTime < 4L * 3600000L;
    }

    public void loadAd(Context context) {
        // isLoading is set before the request, so a second call made before the callback runs
        // returns here.
        if (isLoading || isAdAvailable()) {
            return;
        }
        isLoading = true;
        // A null context falls back to the application.
        Context ctx = context != null ? context : myApp;
        AppOpenAd.load(ctx, ctx.getString(R.string.admob_appopen_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoading = false;
                        loadTime = new Date().getTime();
                        Log.d("AppOpenAdManager", "onAdLoaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load clears only isLoading, so the next loadAd call tries
                        // again.
                        isLoading = false;
                        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });
    }
}
