/*
 * A WrappedCollection over one key's List value that adds nothing but the RandomAccess marker
 * interface.
 */
package app.ads.internal;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessMultimapList extends WrappedCollection implements RandomAccess {
    public RandomAccessMultimapList(Multimap multimap, Object key, List list, MultimapParent parent)
    {
        super(multimap, key, list, parent);
    }
}
