// Stands for shared helpers of the AdMob SDK (null check, string concat).
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class de0 {
    public static void s(Object value) {
        Objects.requireNonNull(value);
    }

    public static String m(String first, String second) {
        return first.concat(second);
    }
}
