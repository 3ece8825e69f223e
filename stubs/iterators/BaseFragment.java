// Stand-in declaration for a minified Guava class (UnmodifiableListIterator); not the app's fragment base.
package iterators;

import java.util.ListIterator;

public abstract class BaseFragment implements ListIterator {
    public BaseFragment(int kind) {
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
