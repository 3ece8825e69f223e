// Stands for AppBarLayout's private inset state (last insets E, status-bar foreground O, top inset), which the merged listener writes.
package app.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarInsets extends AppBarLayout {
    public WindowInsetsCompat E;
    public Drawable O;

    public AppBarInsets(Context context) {
        super(context);
    }

    public int getTopInset() {
        return E != null ? E.getSystemWindowInsetTop() : 0;
    }
}
