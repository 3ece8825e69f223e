/*
 * Builds the bundled background strip when the view is created. The buttons are wired first, then
 * the asset folder is listed into images, and a horizontal RecyclerView shows them. Taps are
 * caught in onInterceptTouchEvent rather than in the adapter. The GestureDetector decides whether
 * a touch counts, and the touched row's adapter position indexes the same images list the adapter
 * was given.
 */
package app.editor;

import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.view.ViewClickHelper;

import com.velrenix.babyfashion.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the bundled backgrounds (assets imagess/ground). A tap puts that image behind the photo;
 * the colour and more buttons open the colour tool and the server backgrounds.
 */
public class BackgroundLocalFragment extends BaseFragment {
    /**
     * Holds asset paths such as "imagess/ground/a.png". The adapter and the tap handler index the
     * same list, so their positions match.
     */
    public ArrayList images;
    public GestureDetector gestureDetector;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.bglocalfragment, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.gestureDetector = new GestureDetector(getContext(), new TapListener());
        ViewClickHelper.setClickListener(view.findViewById(R.id.backbtn_bglocal), v -> popBackStackSafely("bglocalfragment"));
        ViewClickHelper.setClickListener(view.findViewById(R.id.bg_colour), v -> activityCallback.openToolFragment("color_bglocalfragment"));
        ViewClickHelper.setClickListener(view.findViewById(R.id.bg_more), v -> activityCallback.openToolFragment("bg_serverfragment"));
        // A fresh list is made on every view creation, so coming back to the fragment does not
        // duplicate entries.
        this.images = new ArrayList();
        try {
            // AssetManager.list returns names relative to the folder, so the folder is put back in
            // front of each name.
            for (String name : getContext().getAssets().list("imagess/ground")) {
                this.images.add("imagess/ground/" + name);
            }
        } catch (IOException e) {
            // list throws before any name is added, so images stays empty and the strip shows
            // nothing.
            Log.d("BackgroundLocalFragment", "listing local backgrounds: " + e.getMessage());
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_bglocal);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new LocalImageAdapter(this, getContext(), this.images));
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
                View child = rv.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                // Returning false lets the RecyclerView scroll normally when the touch is not over
                // a row or the detector does not handle it.
                if (child == null || !gestureDetector.onTouchEvent(motionEvent)) {
                    return false;
                }
                // editorFragment is null when the editor was opened without a photo.
                if (editorFragment != null && editorFragment.binding != null) {
                    String uri = "file:///android_asset/" + images.get(rv.getChildAdapterPosition(child));
                    new ImageLoadRunnable(editorFragment, uri, 1).run();
                }
                // The touch is consumed even when no editor is ready, so the row gets nothing
                // further.
                return true;
            }
        });
    }
}
