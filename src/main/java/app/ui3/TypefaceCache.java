/*
 * Loads font files from app assets once and keeps each `Typeface` in a process-wide table keyed by
 * asset path.
 */
package app.ui3;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;

public abstract class TypefaceCache {
    /**
     * Entries are never removed; a path stays cached for the life of the process once it loads.
     */
    public static final Hashtable cache = new Hashtable();

    public static Typeface getTypeface(Context context, String fontFilePath) {
        Typeface typeface;
        Hashtable hashtable = cache;
        // Locks the whole table because the check-then-put must be atomic: two threads asking for
        // a new path would otherwise both load it.
        synchronized (hashtable) {
            if (!hashtable.containsKey(fontFilePath)) {
                try {
                    hashtable.put(fontFilePath, Typeface.createFromAsset(context.getAssets(), fontFilePath));
                } catch (Exception e) {
                    Log.e("TypefacesUtils", "Could not get typeface '" + fontFilePath + "' because " + e.getMessage());
                    // A failed load is logged and not cached, so the next call for the same path
                    // tries again.
                    return null;
                }
            }
            typeface = (Typeface) hashtable.get(fontFilePath);
        }
        return typeface;
    }
}
