// Stands for androidx.core's InputContentInfoCompat base implementation (the three values held plainly).
package app.util;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentInfoHolder {
    public ContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri, int unusedA, int unusedB) {
    }
}
