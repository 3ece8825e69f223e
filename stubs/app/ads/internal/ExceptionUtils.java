// Stand-in declaration for a minified Kotlin stdlib function (Throwable.addSuppressed); only the members the merged code uses.
package app.ads.internal;

public final class ExceptionUtils {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
