// Stand-in declaration for an androidx.versionedparcelable class under an invented name (VersionedParcel); only the members the merged code uses.
package app.parcel;

import app.collection.CacheMap;

public abstract class BaseParcel {
    public final CacheMap readCache;
    public final CacheMap writeCache;
    public final CacheMap classCache;

    public BaseParcel(CacheMap readCache, CacheMap writeCache, CacheMap classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
    }

    public abstract BaseParcel subWriter();

    public abstract boolean skipToKey(int key);

    public abstract void startField(int field);
}
