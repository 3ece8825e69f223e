// Stands for Tink's SecretBytes.
package com.google.crypto.tink.shaded.protobuf;

import com.google.android.gms.internal.mlkit_vision_mediapipe.f2_2;

public final class o_2 {
    /**
     * The bytes are not kept, unlike Tink's SecretBytes, which holds a copy for later reads.
     */
    public o_2(byte[] bytes) {
    }

    public static o_2 a(byte[] bytes, f2_2 access) {
        if (access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return new o_2(bytes.clone());
    }
}
