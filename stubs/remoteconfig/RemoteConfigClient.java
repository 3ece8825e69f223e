// Stands for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served). The fetch handler
// serves the values from the app's res/xml/remote_config_defaults.xml instead of a server; activate() makes the
// fetched values the active ones, which getString (b) and getBoolean (a) read.
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configfetch.ConfigFetcher;
import configfetch.ConfigMetadata;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RemoteConfigClient {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigMetadata settings;
    public final ConfigFetcher fetchHandler;
    private final Map<String, String> activeValues = new HashMap<>();

    public RemoteConfigClient(Context context) {
        this.settings = new ConfigMetadata(context);
        this.fetchHandler = new ConfigFetcher(context, settings, executor);
    }

    /**
     * Gives true whenever fetched values exist, even unchanged ones, while Firebase gives false
     * when the fetched config is not newer than the active one.
     */
    public Task<Boolean> activate() {
        Map<String, String> fetched = fetchHandler.configCache.values();
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        synchronized (activeValues) {
            activeValues.clear();
            activeValues.putAll(fetched);
        }
        return Tasks.forResult(true);
    }

    // getString: "" for a key that has no value.
    public String b(String key) {
        synchronized (activeValues) {
            String value = activeValues.get(key);
            return value != null ? value : "";
        }
    }

    // getBoolean: the values Remote Config reads as true; false for anything else or a missing key.
    public boolean a(String key) {
        String value = b(key).trim().toLowerCase();
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("y") || value.equals("on");
    }
}
