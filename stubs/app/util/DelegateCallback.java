// Stand-in declaration for an AppCompat interface under an invented name (AppCompatCallback, told when a support action mode finishes); only the members the merged code uses.
package app.util;

public interface DelegateCallback {
    void onModeFinished();
}
