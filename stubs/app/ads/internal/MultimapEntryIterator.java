// Stand-in declaration for a Guava internal (AbstractMapBasedMultimap.KeySet's iterator); only the members the merged code uses.
package app.ads.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultimapEntryIterator implements Iterator {
    public final MultimapKeySetView view;
    public final Iterator entries;
    public Map.Entry current;

    public MultimapEntryIterator(MultimapKeySetView view, Iterator entries) {
        this.view = view;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        current = (Map.Entry) entries.next();
        return current.getKey();
    }

    @Override
    public void remove() {
        // Guava throws IllegalStateException when remove comes before next; here that null current
        // gives NullPointerException.
        Collection values = (Collection) current.getValue();
        entries.remove();
        view.owner.totalSize -= values.size();
        values.clear();
        current = null;
    }
}
