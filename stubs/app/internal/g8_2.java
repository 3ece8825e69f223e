// Stands for ML Kit vision-common's telemetry logger registry: one logger per options.
package app.internal;

import java.util.HashMap;

public final class g8_2 {
    private static final HashMap<String, e8_2> LOGGERS = new HashMap<>();

    public static synchronized e8_2 u(b8_2 options) {
        e8_2 logger = LOGGERS.get(options.libraryName);
        if (logger == null) {
            logger = new e8_2(options);
            LOGGERS.put(options.libraryName, logger);
        }
        return logger;
    }
}
