// Stands for an AdMob SDK internal: an instance provider (InstanceFactory).
package com.google.android.gms.internal.ads;

public final class qn1 implements un1 {
    public static qn1 a(Object value) {
        return new qn1();
    }
}
