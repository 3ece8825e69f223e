// Stands for an AdMob SDK internal: a dependency-injection provider factory.
package app.inject;

import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.un1;

public class ProviderFactory implements un1 {
    public ProviderFactory(un1 contextProvider, un1 configProvider, un1 stringProvider, un1 requestProvider,
            un1 loaderProvider, un1 metricsProvider, tz componentDependency, un1 auxProvider, un1 sharedProvider, int kind) {
    }
}
