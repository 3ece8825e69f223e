// Stands for androidx.core's ObjectsCompat.equals under an invented name; hands on to it.
package compat;

import androidx.core.util.ObjectsCompat;

public final class ObjectsHelper {
    public static boolean areEqual(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }
}
