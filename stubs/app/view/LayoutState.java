// Stands for androidx.core.view.ViewCompat (isLaidOut).
package app.view;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class LayoutState {
    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
