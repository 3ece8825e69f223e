// Stands for androidx.core's InputContentInfoCompat base implementation (the three values held plainly).
package app.util;

import android.content.ClipDescription;
import android.net.Uri;

public final class ContentInfoHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentInfoHolder(Uri contentUri, ClipDescription description, Uri linkUri, int unusedA, int unusedB) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
