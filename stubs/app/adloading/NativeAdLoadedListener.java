// Stands for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener.
package app.adloading;

import com.google.android.gms.internal.ads.dr;

public interface NativeAdLoadedListener {
    void showNativeAd(dr nativeAd);
}
