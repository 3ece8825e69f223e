// Stands for the AdMob SDK's ad-loader client: a load succeeds at once (delivered on the main thread like the
// SDK's) and hands an empty native ad to the listener; the fallback one, made from FallbackAdLoaderStub, loads nothing.
package adclient;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.cm;
import com.google.android.gms.internal.ads.dr;

public final class FallbackAdLoader {
    private final cm listener;

    public FallbackAdLoader(FallbackAdLoaderStub stub) {
        this((cm) null);
    }

    FallbackAdLoader(cm listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new dr()));
        }
    }
}
