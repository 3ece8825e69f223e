// Stands for Firebase Remote Config's "fetched, now activate" continuation (a lambda of fetchAndActivate()).
package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class FetchRunnable implements SuccessContinuation<Object, Boolean> {
    private final RemoteConfigClient client;

    public FetchRunnable(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return client.activate();
    }
}
