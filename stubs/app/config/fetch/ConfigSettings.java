// Stands for Firebase Remote Config's ConfigMetadataClient (library internal): fetch status in preferences.
package app.config.fetch;

import android.content.SharedPreferences;

public class ConfigSettings {
    public final Object lock = new Object();
    public SharedPreferences preferences;

    public void recordThrottled() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    public void recordFailure() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 1).apply();
        }
    }
}
