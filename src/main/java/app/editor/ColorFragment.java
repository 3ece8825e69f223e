/*
 * Fragment with two 40-step seek bars that pick a background colour for the editor. onCreateView
 * inflates the colour layout and binds its views into a y3_2 holder, throwing at once if one is
 * absent. onViewCreated wires the back button and both bars to this fragment. Moving the first bar
 * paints the editor fragment's backgroundImage with FontCatalog.colors at that step and redraws
 * the bar's thumb. Moving the second bar only drives the first bar to the same step.
 */
package app.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.y3_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.AdCallback;
import app.binding.EditorFragmentBinding;
import app.view.ViewClickHelper;
import androidx.core.content.ContextCompat;
import app.ui3.FontCatalog;
import views.ViewBinder;

import com.velrenix.babyfashion.R;

public class ColorFragment extends BaseFragment implements SeekBar.OnSeekBarChangeListener {
    public static final int initialMode = 0;
    public y3_2 binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.colorfragment, null, false);
        // i10 tracks the id being looked up, so when a lookup returns null the exception below
        // names exactly the missing view.
        int i10 = R.id.backBtn;
        LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildViewById(inflate, R.id.backBtn);
        if (linearLayout != null) {
            i10 = R.id.bottomBtnBar;
            View f10 = ViewBinder.findChildViewById(inflate, R.id.bottomBtnBar);
            if (f10 != null) {
                i10 = R.id.colorseekbar;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBinder.findChildViewById(inflate, R.id.colorseekbar);
                if (relativeLayout != null) {
                    i10 = R.id.ln_sb_txtcolor;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBinder.findChildViewById(inflate, R.id.ln_sb_txtcolor);
                    if (linearLayout2 != null) {
                        i10 = R.id.sb_txtcolor;
                        SeekBar seekBar = (SeekBar) ViewBinder.findChildViewById(inflate, R.id.sb_txtcolor);
                        if (seekBar != null) {
                            i10 = R.id.sb_txtcolor_sec;
                            SeekBar seekBar2 = (SeekBar) ViewBinder.findChildViewById(inflate, R.id.sb_txtcolor_sec);
                            if (seekBar2 != null) {
                                this.binding = new y3_2((ConstraintLayout) inflate, linearLayout, f10, relativeLayout, linearLayout2, seekBar, seekBar2);
                                return (ConstraintLayout) this.binding.a;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // onProgressChanged reads binding without a null check, so it must only run while the view
        // exists.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ViewClickHelper.setClickListener((LinearLayout) this.binding.c, new AdCallback(8, this));
        SeekBar seekBar = (SeekBar) this.binding.f;
        // Max 40 gives steps 0 to 40, and each is used as an index into FontCatalog.colors, so
        // that array needs at least 41 entries.
        seekBar.setMax(40);
        ((SeekBar) this.binding.f).setOnSeekBarChangeListener(this);
        ((SeekBar) this.binding.f).setThumb(FontCatalog.colorThumb(getResources(), 0));
        ((SeekBar) this.binding.g).setMax(40);
        SeekBar seekBar2 = (SeekBar) this.binding.g;
        // Unlike the first bar, the second never gets a colour thumb. Its progress only matters
        // because onProgressChanged copies it to the first bar.
        seekBar2.setThumb(ContextCompat.getDrawable(getActivity(), R.drawable.empty_bg));
        ((SeekBar) this.binding.g).setOnSeekBarChangeListener(this);
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i10, boolean z2) {
        // Both bars share this listener, so the id picks the branch. Dragging the second bar to 12
        // calls setProgress(12) on the first. That call re-enters here through the first bar's
        // branch and applies colour 12. The progress check skips the call when both already match,
        // so the two bars do not keep calling each other.
        int id2 = seekBar.getId();
        if (id2 == ((SeekBar) this.binding.f).getId()) {
            EditorFragment editorFragment2 = this.editorFragment;
            // The colour is applied only when an editor fragment and its binding are present; the
            // thumb is refreshed either way.
            if (editorFragment2 != null) {
                EditorFragmentBinding editorFragmentBinding = editorFragment2.binding;
                if (editorFragmentBinding != null) {
                    // Example: progress 5 sets backgroundImage to FontCatalog.colors[5] and the
                    // thumb to FontCatalog.colorThumb(resources, 5).
                    editorFragmentBinding.backgroundImage.setBackgroundColor(FontCatalog.colors[i10]);
                }
            }
            ((SeekBar) this.binding.f).setThumb(FontCatalog.colorThumb(getResources(), i10));
        } else if (id2 == ((SeekBar) this.binding.g).getId() && ((SeekBar) this.binding.f).getProgress() != i10) {
            ((SeekBar) this.binding.f).setProgress(i10);
        }
    }

    /**
     * Touch start and stop need no handling; only progress changes matter.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
