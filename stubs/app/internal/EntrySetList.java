// Stand-in declaration for a Guava internal (RegularImmutableMap.EntrySet's list of entries); only the members the merged code uses.
package app.internal;

import java.util.AbstractMap;

public final class EntrySetList extends ReadOnlyList {
    public final ImmutableEntrySet set;

    public EntrySetList(ImmutableEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, set.size);
        return new AbstractMap.SimpleImmutableEntry(set.entries[2 * index], set.entries[2 * index + 1]);
    }

    @Override
    public int size() {
        return set.size;
    }
}
