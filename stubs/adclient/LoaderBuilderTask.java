// Stands for the AdMob SDK's task that creates a native ad-loader builder for an ad unit.
package adclient;

import android.content.Context;

import com.google.android.gms.internal.ads.cp;

public final class LoaderBuilderTask {
    public LoaderBuilderTask(Object clientFactory, Context context, String adUnitId, cp adapter) {
    }

    public Object execute(Context context, boolean flag) {
        return new NativeLoaderBuilder();
    }
}
