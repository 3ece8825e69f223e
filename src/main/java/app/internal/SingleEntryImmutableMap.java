/*
 * Implements a one-entry map over an array that holds the key at slot 0 and the value at slot 1.
 * The key, value and entry views all wrap that same array.
 */
package app.internal;

import collect.ReadOnlyMap;
import java.util.Objects;

public final class SingleEntryImmutableMap<K, V> extends ReadOnlyMap<K, V> {
  public final transient Object[] entries;

  @Override
  public V get(final Object key) {
    // A null key returns null without reading the array; other keys are matched with equals on
    // slot 0.
    return (key != null && entries[0].equals(key)) ? (V) Objects.requireNonNull(entries[1]) : null;
  }

  @Override
  public int size() {
    return 1;
  }

  @Override
  public ImmutableArrayList<V> createValueList() {
    // Offset 1 makes get(0) read entries[1], the value.
    return new ImmutableArrayList<>(1, 1, entries);
  }

  @Override
  public ImmutableEntrySet<K, V> createEntrySet() {
    return new ImmutableEntrySet<K, V>(this, entries, 1);
  }

  @Override
  public MapKeySet<K, V> createKeySet() {
    // Offset 0 makes get(0) read entries[0], the key.
    ImmutableArrayList<K> list = new ImmutableArrayList<>(0, 1, entries);
    return new MapKeySet<K, V>(this, list);
  }

  public SingleEntryImmutableMap(Object[] entries) {
    super(1);
    this.entries = entries;
  }
}
