// Stand-in declaration for a Guava class (ImmutableList); only the members the merged code uses.
package app.internal;

import java.util.AbstractList;

public abstract class ReadOnlyList<E> extends AbstractList<E> {
    /**
     * Always starts at index 0, whereas Guava's version takes a start offset.
     */
    public int copyIntoArray(Object[] dst) {
        int count = size();
        for (int index = 0; index < count; index++) {
            dst[index] = get(index);
        }
        return count;
    }
}
