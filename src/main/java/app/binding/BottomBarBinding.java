/*
 * Holds references to a bottom bar's divider and five tab containers, so callers reach those views
 * directly instead of searching the layout by ID.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BottomBarBinding {
    public final LinearLayout firstTab;
    public final View divider;
    public final LinearLayout secondTab;
    public final LinearLayout thirdTab;
    public final LinearLayout fourthTab;
    public final LinearLayout fifthTab;

    /**
     * Takes views that were already looked up; each field is final, so the binding points at the
     * same views for its whole life.
     */
    public BottomBarBinding(ConstraintLayout rootView,
                            LinearLayout firstTab,
                            View divider,
                            LinearLayout secondTab,
                            LinearLayout thirdTab,
                            LinearLayout fourthTab,
                            LinearLayout fifthTab,
                            int variant) {
        this.firstTab = firstTab;
        this.divider = divider;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
        this.fifthTab = fifthTab;
    }
}
