// Stands for an AdMob SDK internal: click/view timing signals.
package com.google.android.gms.internal.ads;

public class z_2 {
    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
}
