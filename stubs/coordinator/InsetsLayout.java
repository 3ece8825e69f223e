// Stands for CoordinatorLayout's private inset state (last insets L, draw-status-bar flag M), which the merged listener writes.
package coordinator;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewcompat.WindowInsetsWrapper;

public class InsetsLayout extends CoordinatorLayout {
    public WindowInsetsWrapper L;
    public boolean M;

    public InsetsLayout(Context context) {
        super(context);
    }
}
