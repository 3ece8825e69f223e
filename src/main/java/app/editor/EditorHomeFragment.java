/*
 * Builds the editor's home bottom bar. onCreateView inflates the layout, checks that six child
 * views exist and wraps them in a BottomBarBinding. onViewCreated then uses that binding to give
 * each of five tabs an OwnerClickListener with an index from 0 to 4. The binding exists only
 * between onCreateView and onDestroyView, so onViewCreated relies on onCreateView having run
 * first.
 */
package app.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BottomBarBinding;
import app.viewutil.ViewBinder;

import com.velrenix.babyfashion.R;

public class EditorHomeFragment extends BaseFragment {
    /**
     * Non-null only while the view exists, and onViewCreated dereferences it without a check.
     */
    public BottomBarBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(
                R.layout.editorhomefragment, null, false);
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // exception at the end names that first missing view, and no later views are searched.
        int id = R.id.bgText;
        LinearLayout bgText = (LinearLayout) ViewBinder.findChildView(view, R.id.bgText);
        if (bgText != null) {
            id = R.id.bottombar;
            View bottombar = ViewBinder.findChildView(view, R.id.bottombar);
            if (bottombar != null) {
                id = R.id.eraserText;
                LinearLayout eraserText = (LinearLayout) ViewBinder.findChildView(view, R.id.eraserText);
                if (eraserText != null) {
                    id = R.id.stickerText;
                    LinearLayout stickerText = (LinearLayout) ViewBinder.findChildView(view, R.id.stickerText);
                    if (stickerText != null) {
                        id = R.id.suitText;
                        LinearLayout suitText = (LinearLayout) ViewBinder.findChildView(view, R.id.suitText);
                        if (suitText != null) {
                            id = R.id.textText;
                            LinearLayout textText = (LinearLayout) ViewBinder.findChildView(view, R.id.textText);
                            if (textText != null) {
                                // The cast assumes the layout's root is a ConstraintLayout; any
                                // other root throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                binding = new BottomBarBinding(root, bgText,
                                        bottombar, eraserText, stickerText, suitText, textText, 0);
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
        // Cleared so the fragment keeps no views after they are destroyed; the next onCreateView
        // builds a fresh binding.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Indices do not follow tab order: fourthTab gets 0, secondTab 1, firstTab 2, thirdTab 3
        // and fifthTab 4. Reordering the layout does not change which index a tab sends.
        binding.fourthTab.setOnClickListener(new OwnerClickListener(this, 0));
        binding.secondTab.setOnClickListener(new OwnerClickListener(this, 1));
        binding.firstTab.setOnClickListener(new OwnerClickListener(this, 2));
        binding.thirdTab.setOnClickListener(new OwnerClickListener(this, 3));
        binding.fifthTab.setOnClickListener(new OwnerClickListener(this, 4));
    }

}
