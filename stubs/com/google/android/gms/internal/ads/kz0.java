// Stands for an AdMob SDK internal: signal settings.
package com.google.android.gms.internal.ads;

public class kz0 {
    public Object a;
    public boolean b;
    public Object c;
}
