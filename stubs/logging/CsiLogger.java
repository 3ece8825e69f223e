// Stands for the AdMob SDK's CSI logging helper (event with key/value pairs).
package logging;

import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.ke0;

public final class CsiLogger {
    public static void logEvent(ke0 logger, String name, Pair... pairs) {
        StringBuilder sb = new StringBuilder(name);
        for (Pair pair : pairs) {
            sb.append(' ').append(pair.first).append('=').append(pair.second);
        }
        Log.d("Ads", sb.toString());
    }
}
