// Stands for androidx.core.content.ContextCompat (getColor).
package app.content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class AssetHolder {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
