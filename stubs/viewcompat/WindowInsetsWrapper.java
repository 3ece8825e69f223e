// Stands for androidx.core's WindowInsetsCompat under an invented name (top inset and its impl).
package viewcompat;

public class WindowInsetsWrapper {
    public InsetsImpl impl;
    public int topInset;

    public int getTopInset() {
        return topInset;
    }
}
