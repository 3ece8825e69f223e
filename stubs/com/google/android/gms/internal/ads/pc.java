// Stands for an AdMob SDK internal: visibility tracker.
package com.google.android.gms.internal.ads;

public class pc {
    public long a;
    public long b;
    public long c = -1L;
    public boolean d;
}
