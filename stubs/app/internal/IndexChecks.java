// Stand-in declaration for a Guava class (Preconditions' index checks); only the members the merged code uses.
package app.internal;

public final class IndexChecks {
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " size " + size);
        }
        return index;
    }

    public static int checkPosition(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " size " + size);
        }
        return index;
    }
}
