/*
 * Keeps only the root LinearLayout. The two row and six SeekBar arguments are accepted but not
 * stored, so this object gives access to root alone.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The text tool's colour-panel binding (vst_tcolor_view): root is its root view. The merged AdMob
 * code also passes it around as an ad signal request (TaskCallable, AdSignalLoader).
 */
public class TextColorPanelBinding {
    public final LinearLayout root;

    public TextColorPanelBinding(LinearLayout root, LinearLayout textColorRow, LinearLayout shadowColorRow,
              SeekBar textColor, SeekBar textOpacity, SeekBar textColorMirror, SeekBar shadowColor,
              SeekBar shadowColorMirror, SeekBar shadowSize) {
        this.root = root;
    }
}
