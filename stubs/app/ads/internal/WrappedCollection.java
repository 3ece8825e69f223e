// Stand-in declaration for a Guava internal (AbstractMapBasedMultimap.WrappedList); only the members the merged code uses.
package app.ads.internal;

import java.util.List;

public class WrappedCollection {
    /**
     * Keeps none of its arguments, unlike Guava's.
     */
    public WrappedCollection(Multimap owner, Object key, List delegate, MultimapParent ancestor) {
    }
}
