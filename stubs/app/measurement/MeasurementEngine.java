// Stands for Firebase Analytics' measurement service.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public class MeasurementEngine {
    public MeasurementStore store = new MeasurementStore();
    public final Map consents = new HashMap();
    public final Log log = new Log();

    public void prepare() {
    }

    public static void checkReady(MeasurementStore store) {
        if (store == null) {
            throw new IllegalStateException("Measurement store not ready");
        }
    }

    public ConsentSettings getConsent(String appId) {
        return ConsentSettings.parse((String) consents.get(appId));
    }

    public InstanceState getInstanceState(AppInfo appInfo) {
        // The app id is handed back as the app instance id, so no separate instance id is
        // generated or stored.
        return new InstanceState(appInfo.appId);
    }

    public Log getLog() {
        return log;
    }

    public static class InstanceState {
        public final String appInstanceId;

        public InstanceState(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public String getAppInstanceId() {
            return appInstanceId;
        }
    }

    public static class Log {
        public final Level warning = new Level();
    }

    public static class Level {
        public void log(String message) {
            android.util.Log.w("FA", message);
        }
    }
}
