// Stands for Firebase Analytics' measurement service (network response handling).
package measurement;

import java.util.Map;

public class MeasurementService {
    public void handleResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        if (error != null || status >= 400) {
            android.util.Log.w("FA", "Network upload failed for " + name + ": " + status);
        }
    }
}
