// Stand-in for the User Messaging Platform's ConsentDebugSettings.Builder.
package adsettings;

import android.content.Context;

import com.google.android.gms.internal.ads.k1_2;

public final class AdRequestBuilder {
    public int requestType;

    public AdRequestBuilder(Context context) {
    }

    public k1_2 build() {
        return new k1_2(requestType);
    }
}
