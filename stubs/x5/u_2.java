// Stands for the AdMob SDK's error logger.
package x5;

import android.util.Log;

public final class u_2 {
    public static void f(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
