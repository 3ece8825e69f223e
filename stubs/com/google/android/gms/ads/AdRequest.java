// Stand-in for the Google Mobile Ads AdRequest: carries nothing, since no ad server is asked.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
