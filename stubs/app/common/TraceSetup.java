// Stands for ML Kit's trace class initialisation.
package app.common;

public final class TraceSetup {
    public static void ensureLoaded() {
    }
}
