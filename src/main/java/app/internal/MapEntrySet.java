package app.internal;

import collect.ReadOnlyMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Iteration and array copies come from the supplied list, while size and contains ask the map.
 */
public final class MapEntrySet<K, V> extends ReadOnlyCollection<Map.Entry<K, V>>
    {
  public final transient ReadOnlyMap<K, V> map;
  public final transient ReadOnlyList list;

  public MapEntrySet(ReadOnlyMap<K, V> map, ImmutableArrayList list) {
    this.map = map;
    this.list = list;
  }

  @Override
  public boolean contains(Object object) {
    // Membership is decided by looking the object up as a map key.
    Object value = map.get(object);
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
  public Iterator<Map.Entry<K, V>> iterator() {
    return list.listIterator(0);
  }
}
