// Stands for androidx.core's ViewCompat.getFitsSystemWindows under an invented name; hands on to it.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class FitsHelper {
    public static boolean fitsSystemWindows(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
