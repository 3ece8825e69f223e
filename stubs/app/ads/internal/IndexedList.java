// Stand-in declaration for a Guava class (ImmutableList, as its iterator reads it); only the members the merged code uses.
package app.ads.internal;

public interface IndexedList {
    int size();

    Object get(int index);
}
