// Stands for Glide's UriLoader.LocalUriFetcherFactory under an invented name.
package loader;

import android.net.Uri;

public interface FetcherFactory {
    com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri);
}
