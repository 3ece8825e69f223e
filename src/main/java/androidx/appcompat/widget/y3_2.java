/*
 * Holds seven untyped fields, filled either by the seven-view constructor or later by the class's
 * user. Callers must cast each field back to the type it was given.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A holder of several shapes. The view constructor is the colorfragment binding (a root, c the
 * back button, f the colour bar, g its mirror bar); the int constructor is a bare builder whose
 * fields its user fills.
 */
public final class y3_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    /**
     * kind is not stored, and all fields stay null until set.
     */
    public y3_2(int kind) {
    }

    public y3_2(ConstraintLayout root, LinearLayout backBtn, View bottomBtnBar, RelativeLayout colorSeekBar,
                LinearLayout colorBarLayout, SeekBar colorBar, SeekBar colorBarMirror) {
        // The fields follow their own order, not the parameters' order: b gets bottomBtnBar and c
        // gets backBtn.
        this.a = root;
        this.b = bottomBtnBar;
        this.c = backBtn;
        this.d = colorSeekBar;
        this.e = colorBarLayout;
        this.f = colorBar;
        this.g = colorBarMirror;
    }
}
