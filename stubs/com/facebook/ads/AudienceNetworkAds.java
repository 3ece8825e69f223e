// Stand-in for the Facebook Audience Network SDK entry point: initialisation completes at once, no network.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        Log.d("AudienceNetworkAds", "initialized");
    }
}
