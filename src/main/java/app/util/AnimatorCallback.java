/*
 * Animator listener whose kind chooses both the target's type and the branch that runs: 0 takes a
 * ShowPopupTask, 1 a DelegateImpl, and any other kind an ActionModeCallback. For kinds 0 and 1,
 * start makes the mode view visible, and end leaves it at full alpha and detaches and clears the
 * host's fadeAnim. Other kinds do nothing on start and finish a fade-out by hiding the view and
 * ending the mode.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

import support.AnimatorListenerBase;

import viewcompat.InsetsHelper;
import viewcompat.ViewSupport;

public final class AnimatorCallback extends AnimatorListenerBase {

    public final int kind;

    public final Object target;

    public AnimatorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEnd() {
        switch (this.kind) {
            case 0:
                ShowPopupTask popupTask = (ShowPopupTask) this.target;
                popupTask.host.actionModeView.setAlpha(1.0f);
                DelegateImpl host = popupTask.host;
                // The listener is removed before the field is nulled so the finished animator no
                // longer calls back into this instance.
                host.fadeAnim.setListener(null);
                host.fadeAnim = null;
                return;
            case 1:
                DelegateImpl delegate = (DelegateImpl) this.target;
                delegate.actionModeView.setAlpha(1.0f);
                delegate.fadeAnim.setListener(null);
                delegate.fadeAnim = null;
                return;
            default:
                ActionModeCallback callback = (ActionModeCallback) this.target;
                // 8 is View.GONE, so the view stays hidden once its fade-out ends.
                callback.host.actionModeView.setVisibility(8);
                DelegateImpl owner = callback.host;
                PopupWindow popupWindow = owner.actionModePopup;
                // With a popup, dismissing it removes the view; otherwise the parent re-requests
                // insets so it lays out again without the hidden view.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (owner.actionModeView.getParent() instanceof View) {
                    View view = (View) owner.actionModeView.getParent();
                    WeakHashMap weakHashMap = ViewSupport.animatorMap;
                    InsetsHelper.requestApplyInsets(view);
                }
                owner.actionModeView.killMode();
                owner.fadeAnim.setListener(null);
                owner.fadeAnim = null;
                ViewGroup viewGroup = owner.subDecor;
                WeakHashMap weakHashMap2 = ViewSupport.animatorMap;
                InsetsHelper.requestApplyInsets(viewGroup);
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (this.kind) {
            case 0:
                ((ShowPopupTask) this.target).host.actionModeView.setVisibility(0);
                return;
            case 1:
                DelegateImpl delegate = (DelegateImpl) this.target;
                // 0 is View.VISIBLE; the parent then re-requests insets so it lays out with the
                // shown view.
                delegate.actionModeView.setVisibility(0);
                if (delegate.actionModeView.getParent() instanceof View) {
                    View view = (View) delegate.actionModeView.getParent();
                    WeakHashMap weakHashMap = ViewSupport.animatorMap;
                    InsetsHelper.requestApplyInsets(view);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
