/*
 * Presents a map's keys as a read-only collection backed by two sources. The map answers size and
 * membership, while the list gives iteration order and array copies, so both must hold the same
 * keys for the answers to agree.
 */
package app.internal;

import collect.ReadOnlyMap;
import java.util.Iterator;

/**
 * The map's keys. Iteration and array copies come from the supplied list, while size and contains
 * ask the map.
 */
public final class MapKeySet<K, V> extends ReadOnlyCollection<K>
    {
  public final transient ReadOnlyMap<K, V> map;
  public final transient ReadOnlyList list;

  public MapKeySet(ReadOnlyMap<K, V> map, ImmutableArrayList list) {
    this.map = map;
    this.list = list;
  }

  @Override
  public boolean contains(Object object) {
    // Membership is decided by looking the object up as a map key.
    Object value = map.get(object);
    // Any lookup that returns null answers false.
    return value != null;
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public int copyIntoArray(Object[] dst) {
    return list.copyIntoArray(dst);
  }

  @Override
  public Iterator<K> iterator() {
    return list.listIterator(0);
  }
}
