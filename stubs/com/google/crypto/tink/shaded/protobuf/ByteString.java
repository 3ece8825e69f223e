// Stands for Tink's shaded protobuf ByteString.
package com.google.crypto.tink.shaded.protobuf;

public final class ByteString {
    public byte[] bytes;

    public int size() {
        return bytes.length;
    }

    public byte[] n() {
        return bytes.clone();
    }
}
