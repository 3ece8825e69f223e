// Stands for an AdMob SDK internal: an OMID ad session.
package com.google.android.gms.internal.ads;

public class dy0 {
    public final String id;
    public boolean finished;

    public dy0(String id) {
        this.id = id;
    }

    public void a() {
        finished = true;
    }
}
