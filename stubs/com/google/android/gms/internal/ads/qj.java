// Stand-in declaration for an AdMob SDK internal (the verbose-logging flag, off by default); only the members the merged code uses.
package com.google.android.gms.internal.ads;

public final class qj {
    public static final qj a = new qj(Boolean.FALSE);

    public final Object value;

    public qj(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
