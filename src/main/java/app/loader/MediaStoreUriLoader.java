package app.loader;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.signature.ObjectKey;
import app.options.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import app.model.DataLoader;
import app.model.LoadRequest;

/**
 * Loads media store {@link android.net.Uri}s on API 29 and above through a
 * {@link MediaStoreFetcher} that is given both the uri loader and the file loader.
 */
public final class MediaStoreUriLoader implements DataLoader {
    public final Context context;
    public final DataLoader uriLoader;
    public final DataLoader fileLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(
            Context context,
            DataLoader uriLoader,
            DataLoader fileLoader,
            Class dataClass) {
        // The application context is kept so an Activity passed in is not held by the loader.
        this.context = context.getApplicationContext();
        this.uriLoader = uriLoader;
        this.fileLoader = fileLoader;
        this.dataClass = dataClass;
    }


    @Override
    public boolean handles(Object model) {
        // The model must be a Uri.
        Uri uri = (Uri) model;
        // Only media store Uris, and only on API 29 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtil.isMediaStoreUri(uri);
    }

    @Override
    public LoadRequest buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // The key is the uri alone, so the same uri gives an equal key for any width, height or
        // options.
        return new LoadRequest(new ObjectKey(uri),
                new MediaStoreFetcher(context, uriLoader, fileLoader, uri, width, height, options, dataClass));
    }
}
