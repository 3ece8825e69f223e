// Stand-in declaration for an AppCompat interface under an invented name (ActionMode.Callback); only the members the merged code uses.
package actionmode;

import android.view.MenuItem;

import menu.MenuImpl;

public interface ModeCallback {
    boolean onCreateActionMode(ActionMode mode, MenuImpl menu);

    boolean onPrepareActionMode(ActionMode mode, MenuImpl menu);

    boolean onActionItemClicked(ActionMode mode, MenuItem item);

    void onDestroyActionMode(ActionMode mode);
}
