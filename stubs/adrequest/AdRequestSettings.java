// Stand-in for the User Messaging Platform's ConsentRequestParameters (and its Builder); no form is ever required
// here, so the built parameters keep nothing.
package adrequest;

import com.google.android.gms.internal.ads.k1_2;

public final class AdRequestSettings {
    public k1_2 requestOptions;

    public AdRequestSettings() {
    }

    public AdRequestSettings(AdRequestSettings builder) {
    }
}
