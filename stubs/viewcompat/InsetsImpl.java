// Stands for androidx.core's WindowInsetsCompat.Impl under an invented name (consumed state).
package viewcompat;

public class InsetsImpl {
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
