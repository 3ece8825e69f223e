// Stand-in for the Google Mobile Ads banner AdView: loading succeeds at once and the view shows an empty
// placeholder of the banner's size.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        float density = getResources().getDisplayMetrics().density;
        // A missing size falls back to BANNER here, while the real AdView needs a size set before
        // loadAd.
        AdSize size = adSize != null ? adSize : AdSize.BANNER;
        setMinimumWidth(Math.round(size.getWidth() * density));
        setMinimumHeight(Math.round(size.getHeight() * density));
        Log.d("Ads", "banner loaded: " + adUnitId);
    }
}
