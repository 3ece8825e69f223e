// Stands for the AdMob SDK's flag constants.
package com.google.android.gms.internal.ads;

public final class ji {
    public static final bi M0 = new bi();
    public static final bi p9 = new bi();
    public static final bi q9 = new bi();
}
