// Stands for ML Kit vision-common's telemetry lock (read only for class initialisation).
package l9;

public final class f_2 {
    public static final Object b = new Object();
}
