// Stand-in declaration for a Tink internal shaded into the AdMob SDK (PrimitiveConstructor: factory, key class, primitive class); only the members the merged code uses.
package com.google.android.gms.internal.ads;

public final class tc1 {
    public tc1(Object factory, Class keyClass, Class primitiveClass) {
    }
}
