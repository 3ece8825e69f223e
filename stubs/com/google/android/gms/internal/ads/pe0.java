// Stands for an AdMob SDK internal provider.
package com.google.android.gms.internal.ads;

public final class pe0 implements un1 {
    public final un1 source;
    public final int kind;

    public pe0(un1 source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return source.b();
    }
}
