// Stand-in declaration for a Glide internal (QMediaStoreUriLoader's fetcher); only the members the merged code uses.
package app.loader;

import android.content.Context;
import android.net.Uri;

import app.model.DataLoader;
import app.options.Options;

final class MediaStoreFetcher {
    MediaStoreFetcher(Context context, DataLoader uriLoader, DataLoader fileLoader, Uri uri, int width,
            int height, Options options, Class dataClass) {
    }
}
