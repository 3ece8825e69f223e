// Stand-in for the Google Mobile Ads rewarded-ad load callback.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.wt;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<wt> {
}
