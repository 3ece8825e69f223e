/*
 * Shows the eraser tool bar. onAttach keeps the activity as EditorHost, onCreateView checks six
 * child views and packs them into a BottomBarBinding, and onViewCreated gives five tabs an
 * EraserOptionClickListener with indices 0 to 4 in tab order. Those listeners switch the host's
 * edit mode and then call selectTool, the shared highlight routine, and the zoom tab starts out
 * highlighted. host and binding are public so the listeners can read them; binding is null before
 * onCreateView and after onDestroyView.
 */
package app.editor;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BottomBarBinding;
import app.viewutil.ViewBinder;
import app.view.ViewClickHelper;

import com.velrenix.babyfashion.R;

public class EraserFragment extends BaseFragment {
    public EditorHost host;
    public BottomBarBinding binding;
    public static final int defaultMode = 0;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the activity does not implement EditorHost, so
        // attaching fails at once.
        host = (EditorHost)context;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(
                R.layout.erasebtnfragment, null, false);
        // id tracks the view being looked up, so the thrown message names the first one that is
        // missing.
        int id = R.id.backbtn_erasebtn;
        LinearLayout backbtnErasebtn = (LinearLayout) ViewBinder.findChildView(view,
                R.id.backbtn_erasebtn);
        if (backbtnErasebtn != null) {
            id = R.id.bottomContainer;
            View bottomContainer = ViewBinder.findChildView(view, R.id.bottomContainer);
            if (bottomContainer != null) {
                id = R.id.onMagicErase;
                LinearLayout onMagicErase = (LinearLayout) ViewBinder.findChildView(view, R.id.onMagicErase);
                if (onMagicErase != null) {
                    id = R.id.onManualErase;
                    LinearLayout onManualErase = (LinearLayout) ViewBinder.findChildView(view,
                            R.id.onManualErase);
                    if (onManualErase != null) {
                        id = R.id.onRepair;
                        LinearLayout onRepair = (LinearLayout) ViewBinder.findChildView(view,
                                R.id.onRepair);
                        if (onRepair != null) {
                            id = R.id.onViewZoom;
                            LinearLayout onViewZoom = (LinearLayout) ViewBinder.findChildView(view,
                                    R.id.onViewZoom);
                            if (onViewZoom != null) {
                                // Assumes the inflated root is a ConstraintLayout.
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new BottomBarBinding(root,
                                        backbtnErasebtn, bottomContainer, onMagicErase,
                                        onManualErase, onRepair, onViewZoom, 1);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // firstTab's index 0 pops the back stack, so it is the only tab never passed to
        // selectTool.
        ViewClickHelper.setClickListener(binding.firstTab, new EraserOptionClickListener(this, 0));
        ViewClickHelper.setClickListener(binding.secondTab, new EraserOptionClickListener(this, 1));
        ViewClickHelper.setClickListener(binding.thirdTab, new EraserOptionClickListener(this, 2));
        ViewClickHelper.setClickListener(binding.fourthTab, new EraserOptionClickListener(this, 3));
        ViewClickHelper.setClickListener(binding.fifthTab, new EraserOptionClickListener(this, 4));
        // Marks the zoom tab as selected at start; only the highlight changes here, and
        // setEditMode is not called.
        selectTool(binding.fifthTab);
    }

    /**
     * Clears the four tool tabs before applying btn_selected, so afterwards only the passed tab is
     * highlighted. Reversing the order would wipe the new highlight whenever view is one of those
     * four. firstTab, whose listener pops the back stack, is not reset.
     */
    public final void selectTool(LinearLayout view) {
        binding.secondTab.setBackgroundColor(Color.TRANSPARENT);
        binding.thirdTab.setBackgroundColor(Color.TRANSPARENT);
        binding.fourthTab.setBackgroundColor(Color.TRANSPARENT);
        binding.fifthTab.setBackgroundColor(Color.TRANSPARENT);
        view.setBackgroundResource(R.drawable.btn_selected);
    }

}
