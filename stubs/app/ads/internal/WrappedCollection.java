// Stand-in declaration for a minified Guava internal (AbstractMapBasedMultimap.WrappedList); only the members the merged code uses.
package app.ads.internal;

import java.util.List;

public class WrappedCollection {
    public final Multimap owner;
    public final Object key;
    public final List delegate;
    public final MultimapParent ancestor;

    public WrappedCollection(Multimap owner, Object key, List delegate, MultimapParent ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }
}
