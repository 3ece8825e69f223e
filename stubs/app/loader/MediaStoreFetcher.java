// Stand-in declaration for a minified Glide internal (QMediaStoreUriLoader's fetcher); only the members the merged code uses.
package app.loader;

import android.content.Context;
import android.net.Uri;

import app.model.DataLoader;
import app.options.Options;

final class MediaStoreFetcher {
    final Context context;
    final DataLoader uriLoader;
    final DataLoader fileLoader;
    final Uri uri;
    final int width;
    final int height;
    final Options options;
    final Class dataClass;

    MediaStoreFetcher(Context context, DataLoader uriLoader, DataLoader fileLoader, Uri uri, int width,
            int height, Options options, Class dataClass) {
        this.context = context;
        this.uriLoader = uriLoader;
        this.fileLoader = fileLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }
}
