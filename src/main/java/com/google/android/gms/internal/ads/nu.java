package com.google.android.gms.internal.ads;

import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The text tool's colour-panel binding (vst_tcolor_view): x is its root. The merged AdMob code also
 * passes it around as an ad signal request (TaskCallable, AdSignalLoader).
 */
public class nu {
    public Object x;

    public nu(LinearLayout root, LinearLayout textColorRow, LinearLayout shadowColorRow, SeekBar textColor,
              SeekBar textOpacity, SeekBar textColorMirror, SeekBar shadowColor, SeekBar shadowColorMirror,
              SeekBar shadowSize) {
        this.x = root;
    }
}
