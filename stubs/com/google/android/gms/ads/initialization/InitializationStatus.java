// Stand-in for the Google Mobile Ads initialisation status: every adapter is ready (no adapters here).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    @Override
    public String toString() {
        return "InitializationStatus{ready}";
    }
}
