// Stands for Firebase Remote Config's fetch continuation (a lambda of ConfigFetchHandler.fetch): after the cached
// configs are read, fetch unless the minimum fetch interval has not passed.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import configfetch.ConfigFetcher;

import java.util.Map;

public final class FetchTask implements Continuation<Map<String, String>, Task<Map<String, String>>> {
    private final long minimumFetchInterval;
    private final ConfigFetcher fetcher;

    public FetchTask(int kind, long minimumFetchInterval, ConfigFetcher fetcher) {
        this.minimumFetchInterval = minimumFetchInterval;
        this.fetcher = fetcher;
    }

    @Override
    public Task<Map<String, String>> then(Task<Map<String, String>> cachedConfigs) {
        return fetcher.fetch(minimumFetchInterval);
    }
}
