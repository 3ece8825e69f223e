// Stand-in declaration for a Guava internal shaded into the AdMob SDK (Maps.KeySet); only the members the merged code uses.
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;

public abstract class l51 extends AbstractSet {
    public l51(int kind) {
    }
}
