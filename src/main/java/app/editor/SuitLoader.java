/*
 * Loads the local suit list for SuitLocalFragment in two modes. Mode 0 lists the "suits" asset
 * folder into the fragment's images list and then posts mode 1 to the UI thread. Any other mode
 * attaches a horizontal list with LocalImageAdapter and the fragment's touch listener. Mode 1
 * touches views, so it must run on the UI thread after mode 0 has set images.
 */
package app.editor;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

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
                    String[] list = suitLocalFragment.getContext().getAssets().list("suits");
                    // Each asset name gets the folder prefix; for example, "red.png" becomes
                    // "suits/red.png".
                    suitLocalFragment.images = new ArrayList(list.length);
                    for (String str : list) {
                        suitLocalFragment.images.add("suits/" + str);
                    }
                    // When the fragment is detached nothing is posted and no adapter is attached.
                    if (suitLocalFragment.getActivity() != null && suitLocalFragment.getContext() != null) {
                        suitLocalFragment.getActivity().runOnUiThread(new SuitLoader(suitLocalFragment, 1));
                    }
                    return;
                } catch (Exception e) {
                    // On failure the error is only logged and the list stays without an adapter.
                    Log.d("SuitLocalFragment", "onViewCreated:listing local suit Exception:" + e.getMessage());
                    return;
                }
            default:
                ((RecyclerView) suitLocalFragment.binding.recyclerView).setLayoutManager(new LinearLayoutManager(suitLocalFragment.getContext(), RecyclerView.HORIZONTAL, false));
                ((RecyclerView) suitLocalFragment.binding.recyclerView).setAdapter(new LocalImageAdapter(suitLocalFragment, suitLocalFragment.getContext(), suitLocalFragment.images));
                ((RecyclerView) suitLocalFragment.binding.recyclerView).addOnItemTouchListener(suitLocalFragment.touchListener);
                return;
        }
    }
}
