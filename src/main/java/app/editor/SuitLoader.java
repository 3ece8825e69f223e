package app.editor;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Mode 0 lists the suit assets and then posts mode 1 to the UI thread, which binds them to the
 * list; the mode is fixed at construction.
 */
public final class SuitLoader implements Runnable {
    public final SuitLocalFragment fragment;
    public final int mode;

    public SuitLoader(SuitLocalFragment suitLocalFragment, int mode) {
        this.mode = mode;
        this.fragment = suitLocalFragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        SuitLocalFragment suitLocalFragment = this.fragment;
        switch (mode) {
            case 0:
                try {
                    String[] list = suitLocalFragment.w().getAssets().list("suits");
                    suitLocalFragment.images = new ArrayList(list.length);
                    for (String str : list) {
                        // Entries are stored as asset paths under "suits/".
                        suitLocalFragment.images.add("suits/" + str);
                    }
                    // The binding step is posted only while the fragment still has an activity and
                    // a context.
                    if (suitLocalFragment.t() != null && suitLocalFragment.w() != null) {
                        suitLocalFragment.t().runOnUiThread(new SuitLoader(suitLocalFragment, 1));
                    }
                    return;
                } catch (Exception e) {
                    Log.d("SuitLocalFragment", "onViewCreated:listing local suit Exception:" + e.getMessage());
                    return;
                }
            default:
                suitLocalFragment.w();
                ((RecyclerView) suitLocalFragment.binding.recyclerView).setLayoutManager(new LinearLayoutManager(0));
                ((RecyclerView) suitLocalFragment.binding.recyclerView).setAdapter(new LocalImageAdapter(suitLocalFragment, suitLocalFragment.w(), suitLocalFragment.images));
                ((RecyclerView) suitLocalFragment.binding.recyclerView).h(suitLocalFragment.touchListener);
                return;
        }
    }
}
