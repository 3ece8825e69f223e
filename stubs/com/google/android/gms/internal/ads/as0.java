// Stands for an AdMob SDK internal provider.
package com.google.android.gms.internal.ads;

public final class as0 implements un1 {
    public final Object source;
    public final int kind;

    public as0(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object b() {
        return source instanceof un1 ? ((un1) source).b() : source;
    }
}
