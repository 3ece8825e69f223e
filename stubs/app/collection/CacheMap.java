// Stand-in for androidx.collection's ArrayMap under an invented name (VersionedParcel's method caches); hands everything on to it.
package app.collection;

import androidx.collection.ArrayMap;

public class CacheMap extends ArrayMap {
}
