// Stands for an AdMob SDK internal: a caching provider (DoubleCheck); no value is ever asked for, so there is
// nothing to cache and the provider is handed back as it is.
package com.google.android.gms.internal.ads;

public final class on1 {
    public static un1 b(un1 delegate) {
        return delegate;
    }
}
