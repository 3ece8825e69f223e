// Stand-in declaration for a Guava internal shaded into the AdMob SDK (Splitter.fixedLength(4000)'s strategy); only the members the merged code uses.
package com.google.android.gms.internal.ads;

public final class qs0 {
    public final int length = 4000;
}
