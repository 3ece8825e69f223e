// Stands for datatransport's PriorityMapping.
package i4;

public final class a_2 {
    public static Integer b(int value) {
        return value;
    }
}
