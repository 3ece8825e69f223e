// Stands for androidx.core.view.ViewCompat's static view map (read only for class initialisation).
package app.view;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap entries = new WeakHashMap();
}
