// Stand-in for Glide's CachedHashCodeArrayMap under an invented name; a SimpleArrayMap as IndexedArrayMap.
package app.maps;

import app.collection.IndexedArrayMap;

public final class OptionArrayMap extends IndexedArrayMap {
}
