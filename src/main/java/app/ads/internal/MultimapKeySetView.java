/*
 * A key-set view over a multimap's map from keys to value collections. Reads go straight to that
 * map. remove also clears the key's values and lowers the owner's totalSize, and clear removes
 * keys one by one through the iterator.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.l51;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapKeySetView extends l51 {
    public MultimapKeySetView(Multimap multimap, Map map) {
        super(1);
        this.owner = multimap;
        // Throws NullPointerException at once for a null map.
        map.getClass();
        this.map = map;
    }

    @Override
    public final void clear() {
        // Goes through the iterator's remove for each key instead of clearing the map directly.
        Iterator iterator = iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return this.map.keySet().equals(obj);
    }

    public final boolean containsKey(Object obj) {
        return this.map.containsKey(obj);
    }

    public final boolean isMapEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean isEmpty() {
        return isMapEmpty();
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    public final int mapSize() {
        return this.map.size();
    }

    @Override
    public final int size() {
        // Counts distinct keys, not stored values.
        return mapSize();
    }

    @Override
    public final Iterator iterator() {
        return new MultimapEntryIterator(this, this.map.entrySet().iterator());
    }

    // Removes all values of the key and lowers the owner's total value count.
    @Override
    public final boolean remove(Object obj) {
        Collection value = (Collection) this.map.remove(obj);
        if (value != null) {
            int size = value.size();
            // Clearing the removed collection means any other reference to it sees it empty.
            value.clear();
            this.owner.totalSize -= size;
            // Example: a key with 3 values lowers totalSize by 3 and returns true. A key mapped to
            // an empty collection is removed but returns false, as does an absent key.
            if (size > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean contains(Object obj) {
        return containsKey(obj);
    }

    public final Multimap owner;
    public final Map map;
}
