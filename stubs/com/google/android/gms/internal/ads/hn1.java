// Stand-in declaration for a Tink internal shaded into the AdMob SDK (a logger named after a class); only the members the merged code uses.
package com.google.android.gms.internal.ads;

public final class hn1 {
    public hn1(String name, int kind) {
    }
}
