// Stands for Tink's shaded protobuf ByteString.
package com.google.crypto.tink.shaded.protobuf;

public final class ByteString {
    public final byte[] bytes;

    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte[] n() {
        return bytes.clone();
    }
}
