// Stands for the Facebook mediation adapter for Google Mobile Ads (its native listener).
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
    public nativead.NativeAdListener mNativeListener;
}
