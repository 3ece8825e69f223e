/*
 * Names a keyed setting with a default value and a digest callback; equality and hashing use only
 * the key.
 */
package app.options;

import app.text.StringUtils;

import android.text.TextUtils;

import com.google.android.gms.internal.mlkit_vision_mediapipe.f2_2;

public final class Option {
    public static final f2_2 EMPTY_UPDATER = new f2_2();

    /**
     * Filled lazily by Options.updateDigest; volatile, so an array cached by one thread is seen by
     * others.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final Object value;
    public final DigestUpdater updater;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    /**
     * Note the argument order: value first, key second.
     */
    public static Option of(Object obj, String str) {
        return new Option(str, obj, EMPTY_UPDATER);
    }

    @Override
    public final String toString() {
        return StringUtils.appendAll(new StringBuilder("Option{key='"), key, "'}");
    }

    /**
     * A null or empty key throws IllegalArgumentException, since equals and hashCode depend on it.
     */
    public Option(String str, Object obj, DigestUpdater digestUpdater) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = str;
        this.value = obj;
        this.updater = digestUpdater;
    }
}
