// Stands for AppCompat's AppCompatDelegateImpl (its status-guard update, package-private in AppCompat 1.3.1).
package e;

import android.graphics.Rect;

import androidx.core.view.WindowInsetsCompat;

public class c0_2 {
    public int G(WindowInsetsCompat insets, Rect rect) {
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }
}
