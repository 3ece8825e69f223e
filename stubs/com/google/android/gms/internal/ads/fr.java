// Stands for an AdMob SDK internal: the ad-loader builder.
package com.google.android.gms.internal.ads;

public class fr {
    public fr(cp client) {
    }
}
