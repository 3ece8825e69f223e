// Stands for a library supplier interface merged into ComponentAdapter; no member of it is used.
package lazy;

public interface ValueSupplier {
}
