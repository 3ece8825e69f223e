// Stands for an AdMob SDK internal: an ad signal request.
package com.google.android.gms.internal.ads;

import android.widget.LinearLayout;
import android.widget.SeekBar;

public class nu {
    // The same minified name is also the text tool's colour-panel binding (vst_tcolor_view); x is its root.
    public Object x;

    public nu(LinearLayout root, LinearLayout textColorRow, LinearLayout shadowColorRow, SeekBar textColor,
              SeekBar textOpacity, SeekBar textColorMirror, SeekBar shadowColor, SeekBar shadowColorMirror,
              SeekBar shadowSize) {
        this.x = root;
    }
}
