// Stand-in declaration for an AppCompat internal under an invented name (AppCompatDelegateImpl's show-action-mode-popup task); only the members the merged code uses.
package app.util;

public final class ShowPopupTask {
    public DelegateImpl host;
}
