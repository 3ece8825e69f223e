/*
 * Wraps an action-mode callback and passes each event to the wrapped delegate, while prepare and
 * destroy also keep the host's decor and mode view in step. On destroy it forwards first, then
 * cancels a pending popup show, fades the mode view out, notifies the app callback and clears the
 * host's current mode.
 */
package app.util;

import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import actionmode.ActionMode;
import actionmode.ModeCallback;

import menu.MenuImpl;

import viewcompat.InsetsHelper;
import viewcompat.ViewAnimator;
import viewcompat.ViewSupport;

public final class ActionModeCallback
        implements ModeCallback {
    public final ModeCallback delegate;
    public final DelegateImpl host;

    public ActionModeCallback(DelegateImpl host, callbacks.WrappedCallback wrapped) {
        this.host = host;
        this.delegate = wrapped;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.delegate.onActionItemClicked(mode, item);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, MenuImpl menu) {
        return this.delegate.onCreateActionMode(mode, menu);
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, MenuImpl menu) {
        ViewGroup viewGroup = this.host.subDecor;
        WeakHashMap weakHashMap = ViewSupport.animatorMap;
        InsetsHelper.requestApplyInsets(viewGroup);
        return this.delegate.onPrepareActionMode(mode, menu);
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.delegate.onDestroyActionMode(mode);

        DelegateImpl host = this.host;
        if (host.actionModePopup != null) {
            // Drops a still-queued popup show so the popup cannot appear after the mode has ended.
            host.window.getDecorView().removeCallbacks(host.showActionModePopup);
        }
        if (host.actionModeView != null) {
            ViewAnimator current = host.fadeAnim;
            if (current != null) {
                // A running fade is cancelled so only the new fade-out drives the view's alpha and
                // listener.
                current.cancel();
            }
            ViewAnimator fade = ViewSupport.animate(host.actionModeView);
            fade.alpha(0.0F);
            host.fadeAnim = fade;
            // Kind 2 makes the listener hide the view, dismiss the popup and clear fadeAnim when
            // the fade ends.
            fade.setListener(new AnimatorCallback(2, this));
        }
        DelegateCallback callback = host.appCallback;
        if (callback != null) {
            callback.onModeFinished();
        }
        host.actionMode = null;

        ViewGroup viewGroup = host.subDecor;
        WeakHashMap weakHashMap = ViewSupport.animatorMap;
        // Re-requesting insets lets the sub-decor lay out again now that the host holds no mode.
        InsetsHelper.requestApplyInsets(viewGroup);
    }
}
