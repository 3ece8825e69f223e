/*
 * Presents map entries as a read-only set backed by the owning map. Membership comes from looking
 * the key up in the map and comparing values. Iteration and array copying both go through a list
 * view that is built on first use and then reused.
 */
package app.internal;

import collect.ReadOnlyMap;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet<K, V> extends ReadOnlyCollection<Map.Entry<K, V>> {
  public final transient Object[] entries;
  public final transient ReadOnlyMap<K, V> map;
  public final transient int size;

  @Override
  public boolean contains(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
      Object k = entry.getKey();
      Object v = entry.getValue();
      // Gives false for a null value or for a key the map lacks, since map.get then returns a
      // value that does not equal v.
      return v != null && v.equals(map.get(k));
    }
    // Objects that are not Map.Entry are never members.
    return false;
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    // The list view is created lazily and cached.
    ReadOnlyList list = cachedList;
    if (list == null) {
      list = new EntrySetList(this);
      cachedList = list;
    }
    return list.copyIntoArray(dst);
  }

  @Override
  public Iterator<Map.Entry<K, V>> iterator() {
    // Shares the lazy view with copyIntoArray; whichever runs first builds it.
    ReadOnlyList list = cachedList;
    if (list == null) {
      list = new EntrySetList(this);
      cachedList = list;
    }
    return list.listIterator(0);
  }

  @Override
  public int size() {
    return size;
  }

  public ImmutableEntrySet(ReadOnlyMap<K, V> map, Object[] entries, int size) {
    this.map = map;
    this.entries = entries;
    this.size = size;
  }
}
