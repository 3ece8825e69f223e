// Stands for the AdMob SDK's wrapper of a NativeAd.OnNativeAdLoadedListener: hands a loaded native ad on.
package com.google.android.gms.internal.ads;

import app.adloading.NativeAdLoadedListener;

public class cm {
    public final NativeAdLoadedListener listener;

    public cm(int kind, NativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void onNativeAdLoaded(dr nativeAd) {
        listener.showNativeAd(nativeAd);
    }
}
