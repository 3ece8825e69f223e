// Stand-in for the Facebook Audience Network SDK entry point: initialisation completes at once, no network.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    private static boolean initialized;

    private AudienceNetworkAds() {
    }

    public static synchronized void initialize(Context context) {
        initialized = true;
        Log.d("AudienceNetworkAds", "initialized");
    }

    public static synchronized boolean isInitialized(Context context) {
        return initialized;
    }
}
