// Stand-in declaration for a Glide internal (Option's empty CacheKeyUpdater, which adds nothing to the key).
package com.google.android.gms.internal.mlkit_vision_mediapipe;

import java.security.MessageDigest;

import app.options.DigestUpdater;

public final class f2_2 implements DigestUpdater {
    // Tink's SecretKeyAccess token (TaskCallable-merged code reads it as f2_2.F).
    public static final f2_2 F = new f2_2();

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
