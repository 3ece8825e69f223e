/*
 * Sets up the app process: it keeps a static handle to itself, builds two storage folders under
 * the app's files directory, wires Firebase Analytics and the ads configuration, and may start
 * Mobile Ads on a background thread. It follows activity starts to remember which screen is in
 * front. It also follows process-wide foreground events, and on each one either shows a loaded app
 * open ad over that screen or asks the ad manager to load one.
 */
package com.velrenix.babyfashion;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;


import ads.AppOpenAdManager;
import app.ui2.MultiCallback;
import ads.ShowAdCallback;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.adsconfig.AdsConfigManager;

import app.dispatch.DelegateHolder;

import java.io.File;

import app.ads.internal.AdLogger;

import app.state.BooleanSignal;
import app.ui2.MobileAdsInitializer;

public class MyApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    /**
     * Assigned in onCreate, so it is null until the application has been created.
     */
    public static MyApp instance;
    public BooleanSignal adsReadyListener;
    /**
     * When true, onStart returns before showing or loading an ad; nothing in this class sets it.
     */
    public boolean skipAppOpenAd;

    public synchronized static MyApp getInstance() {
        return instance;
    }

    /**
     * The activity that app open ads are shown over and loaded with; it stays unchanged while an
     * ad is showing.
     */
    public Activity currentActivity;

    public AppOpenAdManager appOpenAdManager;

    /**
     * Appends "CreatedPhoto" to the files directory and creates the folder if needed; the path is
     * returned whether or not mkdirs succeeds.
     */
    public final String getCreatedPhotoPath() {
        final String dir;
        dir = getFilesDir().getAbsolutePath() + File.separator + "CreatedPhoto";
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dir;
    }

    /**
     * Same pattern as getCreatedPhotoPath, using the "tempororyfiles" folder name.
     */
    public final String getTempFilesPath() {
        final String dir;
        dir = getFilesDir().getAbsolutePath() + File.separator + "tempororyfiles";

        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dir;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        analytics = FirebaseAnalytics.getInstance(this);
        // Hands the same analytics object to DelegateHolder's target.
        DelegateHolder.getInstance().target = analytics;
        // Registered before appOpenAdManager exists, so early callbacks stop at the null guard in
        // onActivityStarted.
        registerActivityLifecycleCallbacks(this);// for appopenadmanager
        // Reuses an AdsConfigManager created earlier in the process instead of replacing it.
        if (AdsConfigManager.instance == null) {
            AdsConfigManager.instance = new AdsConfigManager(this);
        }
        AdsConfigManager configManager = AdsConfigManager.instance;
        // Mobile Ads is initialized off the main thread here only when the manager's region is not in
        // CONSENT_REGIONS; the screen that registered adsReadyListener is told when it completes.
        if (!AdsConfigManager.CONSENT_REGIONS.contains(configManager.region)) {
            new Thread(() -> MobileAds.initialize(this, new MobileAdsInitializer(this, 1))).start();
        }
        // Process-level ON_START events now reach onStateChanged each time the app comes to the
        // foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Created last, so the null guards in onActivityStarted and onStart turn away calls that
        // arrive before this point.
        appOpenAdManager = new AppOpenAdManager(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (appOpenAdManager == null) {
            return;
        }
        // Only track the activity while no app open ad is covering it
        if (!appOpenAdManager.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Every other process event is ignored.
        if (event == Lifecycle.Event.ON_START) {
            onStart();
        }
    }

    public final void onStart() {
        if (appOpenAdManager == null) {
            return;
        }
        if (skipAppOpenAd) {
            return;
        }
        Activity activity = currentActivity;
        // Built on every call but only used in the show branch below.
        MultiCallback onShowAdComplete = new MultiCallback(1);
        if (appOpenAdManager.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!appOpenAdManager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // Loading uses the current activity, so a later foreground event can find the ad
            // available.
            appOpenAdManager.loadAd(activity);
        } else {
            AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
            ShowAdCallback showAdCallback = new ShowAdCallback(appOpenAdManager, onShowAdComplete, activity);
            appOpenAd.setFullScreenContentCallback(showAdCallback);
            // Set before show so that activity starts during the ad leave currentActivity
            // unchanged, and further onStart calls take the already-showing branch.
            appOpenAdManager.isShowing = true;
            appOpenAd.show(activity);
        }
    }

    public final void onStop() {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
    }

    /**
     * Assigned in onCreate and also shared through DelegateHolder.
     */
    public FirebaseAnalytics analytics;
}
