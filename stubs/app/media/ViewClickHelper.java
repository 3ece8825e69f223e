// Stand-in for Glide's MediaStoreUtil under an invented name (not an app click helper); hands on to it.
package app.media;

import android.net.Uri;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public final class ViewClickHelper {
    public static boolean isMediaStoreUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }
}
