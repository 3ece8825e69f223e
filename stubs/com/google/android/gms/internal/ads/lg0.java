// Stand-in declaration for an AdMob SDK internal (a class whose int picks its role); only the members the merged code uses.
package com.google.android.gms.internal.ads;

public final class lg0 {
    public lg0(int kind) {
    }
}
