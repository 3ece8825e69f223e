// Stand-in for the Google Mobile Ads initialisation status (no adapters here; the app reads nothing from it).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
