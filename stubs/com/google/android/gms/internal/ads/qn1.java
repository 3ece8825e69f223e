// Stands for an AdMob SDK internal: an instance provider (InstanceFactory).
package com.google.android.gms.internal.ads;

public final class qn1 implements un1 {
    public final Object value;

    public qn1(Object value) {
        this.value = value;
    }

    public static qn1 a(Object value) {
        if (value == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new qn1(value);
    }

    @Override
    public Object b() {
        return value;
    }
}
