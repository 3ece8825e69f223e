// Stands for ML Kit vision-common's telemetry event names.
package app.internal;

public enum v5_2 {
    INPUT_IMAGE_CONSTRUCTION
}
