/*
 * Handles taps on the eraser bar's tabs by index. 0 leaves the eraser screen; 1 to 3 and any other
 * value switch the host's edit mode and highlight the matching tab.
 */
package app.editor;

import android.view.View;

import app.ui3.ViewClickListener;

import com.velrenix.babyfashion.EditorActivity;

public final class EraserOptionClickListener implements ViewClickListener {
    public final EraserFragment owner;
    /**
     * Fixed per tab in EraserFragment.onViewCreated: 0 for firstTab up to 4 for fifthTab.
     */
    public final int index;

    public EraserOptionClickListener(EraserFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            // Pops by the tag "EraseBtnFragment". This branch needs neither host nor binding, so
            // it has no null check.
            owner.popBackStackSafely("EraseBtnFragment");
        } else if (index == 1) {
            // host is set in onAttach, and binding is null after onDestroyView. Clicks in those
            // states are ignored.
            if (owner.host == null || owner.binding == null) {
                return;
            }

            ((EditorActivity) owner.host).setEditMode("magic");
            owner.selectTool(owner.binding.secondTab);
        } else if (index == 2) {
            if (owner.host == null || owner.binding == null) {
                return;
            }
           ((EditorActivity) owner.host).setEditMode("manual");
            owner.selectTool(owner.binding.thirdTab);
        } else if (index == 3) {
            if (owner.host == null || owner.binding == null) {
                return;
            }
            ((EditorActivity) owner.host).setEditMode("repaire");
            owner.selectTool(owner.binding.fourthTab);
        }else {
            if (owner.host == null || owner.binding == null) {
                return;
            }
            ((EditorActivity) owner.host).setEditMode("onzoom");

            owner.selectTool(owner.binding.fifthTab);
        }
    }
}
