// Stands for ML Kit's trace level flag.
package app.common;

public final class TraceFlags {
    public static int level;
}
