// Stands for androidx.core's InputContentInfoCompat API 25 implementation.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoApi25 {
    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
