package app.editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import androidx.fragment.app.Fragment;

import com.velrenix.babyfashion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows bundled asset images from the fragment's list, loading each one through Glide.
 */
public final class LocalImageAdapter extends RecyclerView.Adapter {
    public final Fragment fragment;
    public final LayoutInflater inflater;
    public final List paths;

    /**
     * The list is stored as given, not copied, so the fragment and this adapter share it.
     */
    public LocalImageAdapter(Fragment suitLocalFragment, Context context, ArrayList arrayList) {
        this.fragment = suitLocalFragment;
        this.inflater = LayoutInflater.from(context);
        this.paths = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder e1_Var, int i10) {
        LocalImageViewHolder localImageViewHolder = (LocalImageViewHolder) e1_Var;
        // This uses the same asset prefix as the touch listener, so the URI shown matches the URI
        // sent on tap.
        String str2 = "file:///android_asset/" + (String) this.paths.get(i10);
        Fragment suitLocalFragment = this.fragment;
        RequestManagerRetriever retriever = Glide.get(suitLocalFragment.getContext()).getRequestManagerRetriever();
        // A load needs an attached fragment. Before attach or after destroy, this throws instead
        // of loading.
        if (suitLocalFragment.getContext() == null) {
            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
        }
        com.bumptech.glide.RequestManager requestManager;
        // Off the main thread, the request is bound to the application context rather than to this
        // fragment's lifecycle.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = retriever.get(suitLocalFragment.getContext().getApplicationContext());
        } else {
            if (suitLocalFragment.getActivity() != null) {
                suitLocalFragment.getActivity();
            }
            androidx.fragment.app.FragmentManager fragmentManager = suitLocalFragment.getChildFragmentManager();
            Context context = suitLocalFragment.getContext();
            boolean z2 = false;
            // z2 is true only if every condition below holds, including that d0 has a window token
            // and visibility 0 (View.VISIBLE).
            if (suitLocalFragment.isAdded() && !suitLocalFragment.isHidden()) {
                View view = suitLocalFragment.getView();
                if (view != null && view.getWindowToken() != null && suitLocalFragment.getView().getVisibility() == 0) {
                    z2 = true;
                }
            }
            requestManager = retriever.get(suitLocalFragment);
        }
        Uri uri = Uri.parse(str2);
        RequestBuilder options = requestManager.load(uri);
        ((RequestBuilder) options.centerInside()).into(localImageViewHolder.image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // The row is inflated against the list but not attached, because RecyclerView attaches it
        // itself.
        View inflate = this.inflater.inflate(R.layout.imageview, recyclerView, false);
        return new LocalImageViewHolder(inflate);
    }
}
