// Stands for androidx.core's WindowInsetsCompat under an invented name (top inset and its impl).
package viewcompat;

public class WindowInsetsWrapper {
    public final InsetsImpl impl;
    public final int topInset;

    public WindowInsetsWrapper(InsetsImpl impl, int topInset) {
        this.impl = impl;
        this.topInset = topInset;
    }

    public int getTopInset() {
        return topInset;
    }
}
