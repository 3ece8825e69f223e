// Stands for ML Kit vision-common's telemetry image info, built from its builder.
package app.internal;

import androidx.appcompat.widget.y3_2;

public final class q5_2 {
    public q5_2(y3_2 details) {
    }
}
