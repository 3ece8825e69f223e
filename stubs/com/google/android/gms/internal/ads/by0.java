// Stands for an AdMob SDK internal flag (OMID JavaScript session logging).
package com.google.android.gms.internal.ads;

public final class by0 {
    public static Boolean a = Boolean.FALSE;
}
