package com.velrenix.babyfashion;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.d_2;

import strings.StringUtils;

import ads.EditorHost;
import app.ui2.MultiCallback;
import ads.ShowAdCallback;

import com.google.android.gms.internal.ads.le;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.AdsConfigManager;

import app.dispatch.DelegateHolder;

import java.io.File;

import app.ads.internal.AdLogger;

import remote.RemoteWrapper;

import signal.BooleanSignal;

/**
 * Keeps the last started activity and, in onStart, either shows an app open ad or loads one.
 */
public class MyApp extends Application implements Application.ActivityLifecycleCallbacks, d_2 {

    public static MyApp instance;
    public BooleanSignal adConfig;
    public boolean skipAppOpenAd;

    public synchronized static MyApp getInstance() {
        return instance;
    }

    public Activity currentActivity;

    public EditorHost editorHost;

    /**
     * Builds filesDir/CreatedPhoto and creates it when missing; the mkdirs result is not checked,
     * so the path is returned either way.
     */
    public final String getCreatedPhotoPath() {
        final String dir;
        dir = StringUtils.join(new StringBuilder().append(getFilesDir().getAbsolutePath()), File.separator, "CreatedPhoto");
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return dir;
    }

    /**
     * Same pattern as getCreatedPhotoPath, for the tempororyfiles folder.
     */
    public final String getTempFilesPath() {
        final String dir;
        dir = StringUtils.join(new StringBuilder().append(getFilesDir().getAbsolutePath()), File.separator, "tempororyfiles");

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
        DelegateHolder.getInstance().target = analytics;
        // Registered before editorHost exists, so early callbacks stop at the null guard in
        // onActivityStarted.
        registerActivityLifecycleCallbacks(this);// for appopenadmanager
        if (AdsConfigManager.instance == null) {
            AdsConfigManager.instance = new AdsConfigManager(this);
        }
        AdsConfigManager configManager = AdsConfigManager.instance;
        // Config is loaded off the main thread, and only when the manager's key is not already in
        // activeKeys.
        if (!AdsConfigManager.activeKeys.contains(configManager.key)) {
            new Thread(() -> adConfig.loadData()).start();
        }
        b0_2.G.D.a(this);

        editorHost = new EditorHost(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (editorHost == null) {
            return;
        }
        // Only track the activity while no app open ad is covering it
        if (!editorHost.isShowing) {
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
    public final void onStart() {
        if (editorHost == null) {
            return;
        }
        // When set, this start neither shows nor loads an ad.
        if (skipAppOpenAd) {
            return;
        }
        Activity activity = currentActivity;
        MultiCallback onShowAdComplete = new MultiCallback(1);
        if (editorHost.isShowing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!editorHost.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // Nothing is shown on this start; the load prepares an ad for a later one.
            editorHost.loadAd(activity);
        } else {
            le appOpenAd = editorHost.appOpenAd;
            ShowAdCallback showAdCallback = new ShowAdCallback(editorHost, onShowAdComplete, activity);
            appOpenAd.b.x = showAdCallback;
            // Set before the show call, so a second onStart meanwhile only logs instead of showing
            // again.
            editorHost.isShowing = true;
            try {
                appOpenAd.a.c2(new RemoteWrapper(activity), appOpenAd.b);
            } catch (RemoteException e) {
                // A remote failure is only logged; onStart still returns normally.
                AdLogger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void a() {
    }

    public FirebaseAnalytics analytics;
}
