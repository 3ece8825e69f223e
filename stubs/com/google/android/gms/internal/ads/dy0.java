// Stands for an AdMob SDK internal: an OMID ad session.
package com.google.android.gms.internal.ads;

public class dy0 {
    public void a() {
    }
}
