// Stand-in declaration for a Guava class (ImmutableMap); only the members the merged code uses.
package collect;

public abstract class ReadOnlyMap<K, V> {
    public ReadOnlyMap(int kind) {
    }

    public abstract V get(Object key);

    public abstract int size();

    public abstract Object createValueList();

    public abstract Object createEntrySet();

    public abstract Object createKeySet();
}
