// Stands for CoordinatorLayout.LayoutParams with its behavior field.
package coordinator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ChildLayoutParams extends CoordinatorLayout.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }
}
