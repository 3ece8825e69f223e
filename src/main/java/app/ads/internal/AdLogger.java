/*
 * Writes messages to the Android log under the "Ads" tag at five levels, and isLoggable gates each
 * level. Verbose also needs the extra switch checked in isVerboseEnabled. The plain message
 * methods split long text through the shared splitter and log the first part as "Ads" and the rest
 * as "Ads-cont". The throwable variants log in a single call. describeWithCaller tags a message
 * with a stack frame's line number, and warnWithCaller uses it before picking the plain or
 * throwable warn.
 */
package app.ads.internal;

import android.util.Log;

import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.qs0;
import com.google.android.gms.internal.ads.ru0;

import java.util.Iterator;

public abstract class AdLogger {

    // Messages longer than 4000 characters are split; the first part is logged under "Ads", the rest under "Ads-cont".
    public static void verbose(String message) {
        // Checked before any other work, so a disabled level costs only the flag lookups.
        if (!isVerboseEnabled()) {
            return;
        }
        // A null message takes this branch and goes to Log.v unsplit, as does a message of exactly
        // 4000 characters.
        if (message == null || message.length() <= 4000) {
            Log.v("Ads", message);
            return;
        }
        // The splitter decides where the parts break; this loop only picks the tag for each part.
        Iterator iterator = splitter.z(message);
        boolean header = true;
        while (iterator.hasNext()) {
            String part = (String) iterator.next();
            if (header) {
                Log.v("Ads", part);
                header = false;
            } else {
                Log.v("Ads-cont", part);
            }
        }
    }

    public static void verboseWithThrowable(String message, Throwable throwable) {
        if (isVerboseEnabled()) {
            Log.v("Ads", message, throwable);
        }
    }

    public static boolean isVerboseEnabled() {
        // Both must hold. VERBOSE is below WARN, so isLoggable falls through to the tag check, and
        // the Boolean from the second call must also be true.
        return isLoggable(Log.VERBOSE) && ((Boolean) qj.a.m()).booleanValue();
    }

    public static String describeWithCaller(String message) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Guards the index 3 read below; with a shorter trace the message comes back unchanged.
        if (stackTrace.length < 4) {
            return message;
        }
        return message + " @" + stackTrace[3].getLineNumber();
    }

    public static void debug(String message) {
        if (isLoggable(Log.DEBUG)) {
            // Splits the same way as verbose: up to 4000 characters go out in one Log.d call.
            if (message.length() <= 4000) {
                Log.d("Ads", message);
                return;
            }
            Iterator iterator = splitter.z(message);
            boolean header = true;
            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                if (header) {
                    Log.d("Ads", part);
                    header = false;
                } else {
                    Log.d("Ads-cont", part);
                }
            }
        }
    }

    public static void debugWithThrowable(String message, Throwable throwable) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("Ads", message, throwable);
        }
    }

    public static void error(String message) {
        if (isLoggable(Log.ERROR)) {
            // Same rule as verbose: a null message, or one of up to 4000 characters, is a single
            // Log.e call.
            if (message == null || message.length() <= 4000) {
                Log.e("Ads", message);
                return;
            }
            Iterator iterator = splitter.z(message);
            boolean header = true;
            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                if (header) {
                    Log.e("Ads", part);
                    header = false;
                } else {
                    Log.e("Ads-cont", part);
                }
            }
        }
    }

    public static void errorWithThrowable(String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e("Ads", message, throwable);
        }
    }

    public static void info(String message) {
        if (isLoggable(Log.INFO)) {
            if (message == null || message.length() <= 4000) {
                Log.i("Ads", message);
                return;
            }
            Iterator iterator = splitter.z(message);
            boolean header = true;
            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                if (header) {
                    Log.i("Ads", part);
                    header = false;
                } else {
                    Log.i("Ads-cont", part);
                }
            }
        }
    }

    public static void warn(String message) {
        if (isLoggable(Log.WARN)) {
            if (message == null || message.length() <= 4000) {
                Log.w("Ads", message);
                return;
            }
            Iterator iterator = splitter.z(message);
            boolean header = true;
            while (iterator.hasNext()) {
                String part = (String) iterator.next();
                if (header) {
                    Log.w("Ads", part);
                    header = false;
                } else {
                    Log.w("Ads-cont", part);
                }
            }
        }
    }

    public static void warnWithThrowable(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w("Ads", message, throwable);
        }
    }

    public static void warnWithCaller(String message, Exception exception) {
        if (isLoggable(Log.WARN)) {
            // A non-null exception goes to the throwable variant with its stack trace; otherwise
            // the plain warn is used, which may split a long message.
            if (exception != null) {
                warnWithThrowable(describeWithCaller(message), exception);
            } else {
                warn(describeWithCaller(message));
            }
        }
    }

    // Warnings and errors are always logged; lower levels depend on the "Ads" tag setting.
    public static boolean isLoggable(int level) {
        // Example: ERROR (6) is at least WARN (5) and returns true without asking the platform;
        // DEBUG (3) depends on Log.isLoggable.
        return level >= Log.WARN || Log.isLoggable("Ads", level);
    }

    /**
     * Shared by the five splitting methods; z(message) returns the parts as an Iterator of
     * Strings, in the order they are logged.
     */
    public static final ru0 splitter = new ru0(new qs0());
}
