// Stand-in declaration for an AppCompat internal under an invented name (AppCompatDelegateImpl's show-action-mode-popup task); only the members the merged code uses.
package app.util;

public final class ShowPopupTask {
    public final DelegateImpl host;

    public ShowPopupTask(DelegateImpl host) {
        this.host = host;
    }
}
