// Stand-in declaration for a Glide internal under an invented name (ModelCache.ModelKey and its pool); only the members the merged code uses.
package app.model;

import com.bumptech.glide.load.model.GlideUrl;

import java.util.ArrayDeque;

public final class UrlCacheKey {
    public static final ArrayDeque pool = new ArrayDeque();

    public GlideUrl url;

    public static UrlCacheKey obtain(GlideUrl url) {
        UrlCacheKey key;
        synchronized (pool) {
            key = (UrlCacheKey) pool.poll();
        }
        if (key == null) {
            key = new UrlCacheKey();
        }
        key.url = url;
        return key;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only the URL, whereas Glide's model key also compares width and height.
        return obj instanceof UrlCacheKey && url.equals(((UrlCacheKey) obj).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
