// Stand-in for Glide's LruCache under an invented name; hands everything on to it.
package app.memory;

import com.bumptech.glide.util.LruCache;

public class BoundedCache extends LruCache {
    public BoundedCache(long size) {
        super(size);
    }
}
