// Stand-in declaration for a Tink internal shaded into the AdMob SDK (a key serialization constant); only the members the merged code uses.
package com.google.android.gms.internal.ads;

public final class dc1 {
    public dc1(int kind) {
    }
}
