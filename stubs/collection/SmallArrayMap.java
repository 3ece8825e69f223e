// Stands for androidx.collection.ArrayMap under an invented name; hands on to it.
package collection;

import androidx.collection.ArrayMap;

public class SmallArrayMap extends ArrayMap {
    public SmallArrayMap(int capacity) {
        super(capacity);
    }
}
