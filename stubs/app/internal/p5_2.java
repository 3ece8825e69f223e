// Stands for ML Kit vision-common's telemetry image-source values.
package app.internal;

public enum p5_2 {
    BITMAP
}
