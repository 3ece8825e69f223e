// Stands for an AdMob SDK internal provider built from five dependencies.
package com.google.android.gms.internal.ads;

public final class z10 implements un1 {
    public z10(un1 contextProvider, un1 baseProvider, qn1 optionsProvider, un1 loaderProvider, un1 metricsProvider) {
    }
}
