// Stands for the AdMob SDK runtime with its error reporter.
package runtime;

import android.util.Log;

public class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
