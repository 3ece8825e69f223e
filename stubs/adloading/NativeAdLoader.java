// Stands for the AdMob SDK's AdLoader: loadAd hands the request to its loader client.
package adloading;

import android.content.Context;

import adclient.FallbackAdLoader;

public final class NativeAdLoader {
    private final FallbackAdLoader client;

    public NativeAdLoader(Context context, FallbackAdLoader client) {
        this.client = client;
    }

    public void load(LoadRequest request) {
        client.loadAd();
    }
}
