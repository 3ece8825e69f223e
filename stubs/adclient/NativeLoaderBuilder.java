// Stands for the AdMob SDK's native ad-loader builder (AdLoader.Builder's remote side).
package adclient;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.cm;

public final class NativeLoaderBuilder {
    private cm listener;

    public void addNativeAdListener(cm listener) throws RemoteException {
        this.listener = listener;
    }

    public FallbackAdLoader build() throws RemoteException {
        return new FallbackAdLoader(listener);
    }
}
