// Stands for Firebase Remote Config's ConfigFetchHandler (firebase-config, not served). There is no server: a fetch
// reads the values the app ships in res/xml/remote_config_defaults.xml (a <defaultsMap> of <entry><key/><value/>),
// unless the last fetch is younger than the minimum fetch interval, and records the fetch in the metadata.
package configfetch;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetcher {
    public static final long DEFAULT_FETCH_INTERVAL_SECONDS = 43200L;
    public final ConfigMetadata metadata;
    public final ConfigCache configCache = new ConfigCache();
    public final Executor executor;
    private final Context context;

    public ConfigFetcher(Context context, ConfigMetadata metadata, Executor executor) {
        this.context = context;
        this.metadata = metadata;
        this.executor = executor;
    }

    public Task<Map<String, String>> fetch(long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        long last = metadata.preferences.getLong("last_fetch_time_in_millis", -1L);
        Map<String, String> cached = configCache.values();
        // The cache lives only in memory, so the first fetch in a process always rereads the
        // resource whatever the interval, unlike Remote Config, which keeps fetched configs in a
        // file across restarts.
        if (cached != null && last >= 0 && now - last < minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(cached);
        }
        try {
            Map<String, String> values = readShippedValues();
            configCache.put(values);
            metadata.preferences.edit().putInt("last_fetch_status", 0).putLong("last_fetch_time_in_millis", now).commit();
            return Tasks.forResult(values);
        } catch (Exception e) {
            metadata.recordFailure();
            return Tasks.forException(e);
        }
    }

    private Map<String, String> readShippedValues() throws Exception {
        Map<String, String> values = new HashMap<>();
        int id = context.getResources().getIdentifier("remote_config_defaults", "xml", context.getPackageName());
        if (id == 0) {
            return values;
        }
        XmlResourceParser parser = context.getResources().getXml(id);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        values.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } finally {
            parser.close();
        }
        return values;
    }

    /** The last fetched values (ConfigCacheClient of the fetched configs). */
    public static final class ConfigCache {
        private Map<String, String> values;

        public synchronized Task<Map<String, String>> get() {
            return Tasks.forResult(values);
        }

        public synchronized Map<String, String> values() {
            return values;
        }

        synchronized void put(Map<String, String> fetched) {
            values = fetched;
        }
    }
}
