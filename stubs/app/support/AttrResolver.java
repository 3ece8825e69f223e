// Stands for Material's MaterialAttributes.resolveOrThrow; hands on to it.
package app.support;

import android.content.Context;

import com.google.android.material.resources.MaterialAttributes;

public final class AttrResolver {
    public static int resolveOrThrow(Context context, String component, int attr) {
        return MaterialAttributes.resolveOrThrow(context, attr, component);
    }
}
