// Stands for androidx.core's InputContentInfoCompat API 25 implementation.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoApi25 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
