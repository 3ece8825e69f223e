// Stand-in declaration for a Guava class (AbstractMapBasedMultimap); only the members the merged code uses.
package app.ads.internal;

public class Multimap {
    public int totalSize;
}
