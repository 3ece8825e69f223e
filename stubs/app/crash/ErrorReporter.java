// Stand-in for Firebase Crashlytics (recordException): the report goes to Logcat.
package app.crash;

import android.util.Log;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs at error level, whereas Crashlytics stores a non-fatal report for upload.
     */
    public void report(Throwable throwable) {
        Log.e("ErrorReporter", "non-fatal: " + throwable, throwable);
    }
}
