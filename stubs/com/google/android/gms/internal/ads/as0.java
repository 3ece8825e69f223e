// Stands for an AdMob SDK internal provider.
package com.google.android.gms.internal.ads;

public final class as0 implements un1 {
    public as0(Object source, int kind) {
    }
}
