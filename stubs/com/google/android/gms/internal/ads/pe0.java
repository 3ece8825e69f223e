// Stands for an AdMob SDK internal provider.
package com.google.android.gms.internal.ads;

public final class pe0 implements un1 {
    public pe0(un1 source, int kind) {
    }
}
