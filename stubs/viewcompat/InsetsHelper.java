// Stand-in for androidx.core's ViewCompat.requestApplyInsets under an invented name; hands on to it.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsHelper {
    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
