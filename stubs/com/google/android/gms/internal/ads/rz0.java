// Stands for an AdMob SDK internal: a signal source with fallback data.
package com.google.android.gms.internal.ads;

public class rz0 {
    public qa a() {
        return new qa();
    }
}
