// Stands for Material's CalendarItemStyle (package-private in Material 1.2.1): a day-cell style read from a style resource.
package androidx.appcompat.widget;

import android.content.Context;

public final class r_2 {
    public static r_2 b(Context context, int styleResId) {
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        // Unlike Material's, reads nothing from the style.
        return new r_2();
    }
}
