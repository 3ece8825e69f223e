// Stands for the AdMob SDK's SignalGeneratorImpl (event logger, retry count, initialised flag; a retry does nothing here).
package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public com.google.android.gms.internal.ads.ke0 eventLogger;
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public void retryInitialization() {
    }
}
