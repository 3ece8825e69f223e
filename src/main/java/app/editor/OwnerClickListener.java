/*
 * Routes a view click to one of five ToolClickListener actions on an EditorHomeFragment. The fixed
 * actionId picks the action, and a new ToolClickListener is built on every click and handed, with
 * the clicked view, to ViewClickHelper.dispatchClick.
 */
package app.editor;

import android.view.View;

import app.view.ViewClickHelper;

/**
 * actionId selects which ToolClickListener the click is handed to.
 */
public final class OwnerClickListener implements View.OnClickListener {
    /**
     * This is fixed at construction. The values 0, 1 and 2 pass the same number on to
     * ToolClickListener.
     */
    public final int actionId;
    public final EditorHomeFragment owner;

    public OwnerClickListener(EditorHomeFragment homeFragment, int actionId) {
        this.actionId = actionId;
        this.owner = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        EditorHomeFragment homeFragment = this.owner;
        switch (actionId) {
            case 0: {
                // getClass() throws NullPointerException when owner is null, so a missing fragment
                // fails here before anything is dispatched.
                homeFragment.getClass();
                ViewClickHelper.dispatchClick(view, new ToolClickListener(homeFragment, 0));
                return;
            }
            case 1: {
                homeFragment.getClass();
                ViewClickHelper.dispatchClick(view, new ToolClickListener(homeFragment, 1));
                return;
            }
            case 2: {
                homeFragment.getClass();
                ViewClickHelper.dispatchClick(view, new ToolClickListener(homeFragment, 2));
                return;
            }
            // The order is not one-to-one: 3 runs tool 4, and any other value, including
            // negative ones, runs tool 3.
            case 3: {
                homeFragment.getClass();
                ViewClickHelper.dispatchClick(view, new ToolClickListener(homeFragment, 4));
                return;
            }
            default: {
                homeFragment.getClass();
                ViewClickHelper.dispatchClick(view, new ToolClickListener(homeFragment, 3));
                return;
            }
        }
    }
}
