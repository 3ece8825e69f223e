// Stand-in for androidx.collection's SimpleArrayMap under an invented name; hands everything on to it.
package app.collection;

import androidx.collection.SimpleArrayMap;

public class IndexedArrayMap extends SimpleArrayMap {
}
