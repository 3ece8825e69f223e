// Stands for an AdMob SDK internal provider built from five dependencies.
package com.google.android.gms.internal.ads;

public final class z10 implements un1 {
    public z10(un1 a, un1 b, qn1 c, un1 d, un1 e) {
    }
}
