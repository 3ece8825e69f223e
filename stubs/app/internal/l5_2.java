// Stands for ML Kit vision-common's telemetry image-format values.
package app.internal;

public enum l5_2 {
    BITMAP
}
