// Stand-in for the native-ads templates' TemplateView: shows an empty placeholder, in the style's background,
// for the native ad it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.dr;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle style) {
        if (style != null && style.background != null) {
            setBackground(style.background);
        }
    }

    /**
     * The ad is ignored here, while the real template fills its views from the ad's assets.
     */
    public void setNativeAd(dr nativeAd) {
        setMinimumHeight(Math.round(100 * getResources().getDisplayMetrics().density));
        requestLayout();
    }
}
