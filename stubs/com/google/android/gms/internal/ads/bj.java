// Stand-in declaration for an AdMob SDK internal (a string flag: kind, default value, key); only the members the merged code uses.
package com.google.android.gms.internal.ads;

public final class bj {
    public bj(int kind, String defaultValue, String key) {
    }
}
