// Stands for a datatransport internal: an event payload encoding.
package w3;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
