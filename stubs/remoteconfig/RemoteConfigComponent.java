// Stands for Firebase Remote Config's RemoteConfigComponent (firebase-config, not served): hands out the default
// remote-config client.
package remoteconfig;

import android.content.Context;

public final class RemoteConfigComponent {
    private final Context context;
    private RemoteConfigClient remoteConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized RemoteConfigClient getRemoteConfig() {
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfigClient(context);
        }
        return remoteConfig;
    }
}
