/*
 * Fragment that lists bundled suit images in a RecyclerView. On attach it keeps the host as a
 * SuitListener. onCreateView binds the back, download and recycler views into a SuitLocalBinding
 * and throws at once if one is missing. onViewCreated builds a gesture detector, sets click
 * listeners on the two buttons and starts a SuitLoader on a new thread. touchListener then reads
 * the detector and the images list to pass a tapped suit to the activity.
 */
package app.editor;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.SuitListener;
import app.view.ViewClickHelper;
import app.databinding.SuitLocalBinding;
import app.ui2.GestureListener;
import views.ViewBinder;

import com.velrenix.babyfashion.R;

import java.util.ArrayList;

public class SuitLocalFragment extends BaseFragment {
    public static final int initialMode = 0;
    public SuitListener callback;
    public SuitLocalBinding binding;
    public ArrayList images;
    public GestureDetector gestureDetector;
    /**
     * The listener reads gestureDetector and images, so no touch may reach it before onViewCreated
     * has built the detector and images has been filled.
     */
    public final SuitLocalTouchListener touchListener = new SuitLocalTouchListener(this);

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement SuitListener, or this cast throws ClassCastException.
        this.callback = (SuitListener) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.suit_local, null, false);
        // i10 names the view being looked up, so the exception below reports which id was missing.
        int i10 = R.id.backbtn_suitlocal;
        ImageView backButton = (ImageView) ViewBinder.findChildViewById(inflate, R.id.backbtn_suitlocal);
        if (backButton != null) {
            i10 = R.id.download;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, R.id.download);
            if (imageView != null) {
                i10 = R.id.recycler_suitlocal;
                RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(inflate, R.id.recycler_suitlocal);
                if (recyclerView != null) {
                    // The switch is on the constant 9, so it always takes the default branch; both
                    // branches return the same root view.
                    SuitLocalBinding suitLocalBinding = new SuitLocalBinding((ConstraintLayout) inflate, backButton, imageView, recyclerView, 9);
                    this.binding = suitLocalBinding;
                    switch (9) {
                        case 8:
                            return (ConstraintLayout) suitLocalBinding.root;
                        default:
                            return (ConstraintLayout) suitLocalBinding.root;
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
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The touch listener acts on a row only when this detector, driven by GestureListener mode
        // 1, reports that it handled the event.
        this.gestureDetector = new GestureDetector(getContext(), new GestureListener(1, this));
        ViewClickHelper.setClickListener((ImageView) this.binding.primaryView, new SuitLocalClickListener(this, 0));
        ViewClickHelper.setClickListener((ImageView) this.binding.secondaryView, new SuitLocalClickListener(this, 1));
        // SuitLoader runs off the main thread, so any view change it makes has to be posted back
        // to the main thread.
        new Thread(new SuitLoader(this, 0)).start();
    }

}
