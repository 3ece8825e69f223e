// Stands for com.google.firebase.FirebaseApp (firebase-common, not served) as the app's inlined remote-config start-up
// uses it: the default app, bound to the running Application, and its component container.
package core;

import android.app.Application;
import android.content.Context;

import remoteconfig.RemoteConfigComponent;

public final class FirebaseCore {
    private static FirebaseCore instance;
    public final Components components;

    private FirebaseCore(Context context) {
        this.components = new Components(context);
    }

    /**
     * Unlike FirebaseApp.getInstance, which throws when no default app was initialized, this
     * builds one on the first call from the current Application, found by reflection.
     */
    public static synchronized FirebaseCore getInstance() {
        if (instance == null) {
            instance = new FirebaseCore(currentApplication());
        }
        return instance;
    }

    // The default app is never deleted here, so there is nothing to refuse.
    public void ensureNotDeleted() {
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process", e);
        }
    }

    public static final class Components {
        private final Context context;
        private RemoteConfigComponent remoteConfigComponent;

        Components(Context context) {
            this.context = context;
        }

        public synchronized Object get(Class<?> type) {
            if (type == RemoteConfigComponent.class) {
                if (remoteConfigComponent == null) {
                    remoteConfigComponent = new RemoteConfigComponent(context);
                }
                return remoteConfigComponent;
            }
            return null;
        }
    }
}
