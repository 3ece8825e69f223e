package app.loader;

import app.dispatch.DelegateHolder;
import app.options.Option;
import app.options.Options;
import com.bumptech.glide.util.LruCache;
import app.model.DataLoader;
import com.bumptech.glide.load.model.GlideUrl;
import app.model.LoadRequest;
import app.model.UrlCacheKey;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

/**
 * A {@link DataLoader} that loads {@link GlideUrl}s over HTTP, reusing cached url instances when a
 * cache is given.
 */
public final class HttpUrlLoader implements DataLoader {
    /**
     * Option holding the network timeout used for loads, 2500 by default.
     */
    public static final Option TIMEOUT =
            Option.of(
                    2500,
                    "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

    public final DelegateHolder urlCache;

    /**
     * A null holder turns off url reuse; urls are then used as given.
     */
    public HttpUrlLoader(DelegateHolder urlCache) {
        this.urlCache = urlCache;
    }

    @Override
    public LoadRequest buildLoadData(Object model, int width, int height, Options options) {
        // Reuse an equal url from the cache, or cache this one.
        GlideUrl url = (GlideUrl) model;
        if (urlCache != null) {
            UrlCacheKey helper = UrlCacheKey.obtain(url);
            GlideUrl cached = (GlideUrl) ((LruCache) urlCache.target).get(helper);
            // The lookup key is pooled and goes back right after the lookup, under the pool lock.
            // A fresh key is taken for put because the one stored in the cache must not be reused
            // from the pool.
            ArrayDeque pool = UrlCacheKey.pool;
            synchronized (pool) {
                pool.offer(helper);
            }
            if (cached == null) {
                helper = UrlCacheKey.obtain(url);
                ((LruCache) urlCache.target).put(helper, url);
            } else {
                url = cached;
            }
        }
        // Timeout from the options, 2500 unless set.
        int timeout = (Integer) options.getValue(TIMEOUT);
        return new LoadRequest(
                url, new HttpUrlFetcher(url, timeout));
    }

    @Override
    public boolean handles(Object model) {
        // Accepts every model, so buildLoadData's cast is the only check.
        return true;
    }
}
