// Stands for the AdMob SDK's mediation native-ad listener (its remote proxy y).
package com.google.android.gms.internal.ads;

public class i7_2 implements nativead.NativeAdListener {
    public Object y;
}
