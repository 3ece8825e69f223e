// Stands for Firebase Analytics' network callback.
package measurement;

import java.util.Map;

public interface NetworkCallback {
    void onResponse(String name, int status, Throwable error, byte[] body, Map headers);
}
