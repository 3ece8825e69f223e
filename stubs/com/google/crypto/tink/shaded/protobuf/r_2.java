// Stands for Tink's shaded protobuf ExtensionRegistryLite.
package com.google.crypto.tink.shaded.protobuf;

public final class r_2 {
    public static final r_2 EMPTY = new r_2();

    public static r_2 a() {
        return EMPTY;
    }
}
