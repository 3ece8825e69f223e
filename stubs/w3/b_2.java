// Stands for a datatransport internal: an event payload encoding.
package w3;

public final class b_2 {
    public b_2(String name) {
    }
}
