// Stands for an AdMob SDK internal: a dependency-injection provider factory.
package app.inject;

import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.un1;

public class ProviderFactory implements un1 {
    public ProviderFactory(un1 a, un1 b, un1 c, un1 d, un1 e, un1 f, tz g, un1 h, un1 i, int kind) {
    }
}
