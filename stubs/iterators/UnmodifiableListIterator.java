// Stand-in declaration for Guava's UnmodifiableListIterator (not served here); only the members the merged code uses.
package iterators;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator implements ListIterator {
    /**
     * The kind is ignored; Guava's constructor takes no argument.
     */
    public UnmodifiableListIterator(int kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
