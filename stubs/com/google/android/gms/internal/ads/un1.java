// Stands for an AdMob SDK internal: a dependency-injection Provider.
package com.google.android.gms.internal.ads;

public interface un1 {
    Object b();
}
