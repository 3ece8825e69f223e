// Stand-in for the Google Mobile Ads NativeAd: a loaded native ad with no content.
package com.google.android.gms.internal.ads;

public class dr {
}
