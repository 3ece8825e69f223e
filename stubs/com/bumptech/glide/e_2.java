// Stands for the Play services Preconditions helper (checkNotNull, checkMainThread), merged under this name.
package com.bumptech.glide;

import android.os.Looper;

import java.util.Objects;

public final class e_2 {
    public static Object r(Object value) {
        return Objects.requireNonNull(value);
    }

    public static void j(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
