// Stand-in for the Google Mobile Ads NativeAd (under its minified name): a loaded native ad with no content.
package com.google.android.gms.internal.ads;

public class dr {
    public final String adUnitId;

    public dr(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
