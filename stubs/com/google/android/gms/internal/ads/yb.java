// Stands for an AdMob SDK internal: network-type signal.
package com.google.android.gms.internal.ads;

public class yb {
    public int type;

    public int a_4() {
        return type;
    }
}
