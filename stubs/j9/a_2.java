// Stands for ML Kit vision-common's telemetry log event, built from its event builder.
package j9;

import a5.p_2;

public final class a_2 {
    public a_2(p_2 event) {
    }
}
