// Stands for an AdMob SDK internal: the injection component with its shared providers.
package com.google.android.gms.internal.ads;

public class zz {
    public un1 y;
    public un1 H0;
    public un1 d;
    public qn1 B;
    public tz k;
    public un1 D;
}
