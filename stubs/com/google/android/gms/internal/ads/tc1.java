// Stand-in declaration for a minified Tink internal shaded into the AdMob SDK (PrimitiveConstructor: factory, key class, primitive class); only the members the merged code uses.
package com.google.android.gms.internal.ads;

public final class tc1 {
    public final Object factory;
    public final Class keyClass;
    public final Class primitiveClass;

    public tc1(Object factory, Class keyClass, Class primitiveClass) {
        this.factory = factory;
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }
}
