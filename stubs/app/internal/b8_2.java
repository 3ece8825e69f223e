// Stands for ML Kit vision-common's telemetry logger options (library name, firelog on, event type).
package app.internal;

public final class b8_2 {
    public final String libraryName;

    public b8_2(String libraryName, boolean enableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
    }
}
