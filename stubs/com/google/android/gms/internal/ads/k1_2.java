// Stand-in for the User Messaging Platform's ConsentDebugSettings: holds the debug geography.
package com.google.android.gms.internal.ads;

public final class k1_2 {
    public final int debugGeography;

    public k1_2(int debugGeography) {
        this.debugGeography = debugGeography;
    }
}
