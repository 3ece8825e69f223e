// Stand-in for the User Messaging Platform's ConsentDebugSettings (no form is ever required here, so the geography is not kept).
package com.google.android.gms.internal.ads;

public final class k1_2 {
    public k1_2(int debugGeography) {
    }
}
