// Stand-in for the Google Mobile Ads reward item (the app reads nothing from it).
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
