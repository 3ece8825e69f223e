// Stand-in for the User Messaging Platform's ConsentRequestParameters (and its Builder).
package adrequest;

import com.google.android.gms.internal.ads.k1_2;

public final class AdRequestSettings {
    public k1_2 requestOptions;

    public AdRequestSettings() {
    }

    public AdRequestSettings(AdRequestSettings builder) {
        this.requestOptions = builder.requestOptions;
    }
}
