// Stands for an AdMob SDK internal: a caching provider (DoubleCheck).
package com.google.android.gms.internal.ads;

public final class on1 implements un1 {
    public final un1 delegate;
    public Object instance;

    public on1(un1 delegate) {
        this.delegate = delegate;
    }

    public static un1 b(un1 delegate) {
        return delegate instanceof on1 ? delegate : new on1(delegate);
    }

    @Override
    public synchronized Object b() {
        if (instance == null) {
            instance = delegate.b();
        }
        return instance;
    }
}
