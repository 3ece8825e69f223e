// Stand-in for the Google Mobile Ads LoadAdError (never produced here: loads succeed).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
