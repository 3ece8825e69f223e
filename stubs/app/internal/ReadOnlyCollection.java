// Stand-in declaration for a Guava class (ImmutableCollection); only the members the merged code uses.
package app.internal;

import java.util.AbstractCollection;

public abstract class ReadOnlyCollection<E> extends AbstractCollection<E> {
    public transient ReadOnlyList cachedList;

    /**
     * Always starts at index 0, whereas Guava's version takes a start offset.
     */
    public int copyIntoArray(Object[] dst) {
        int index = 0;
        for (E element : this) {
            dst[index++] = element;
        }
        return index;
    }
}
