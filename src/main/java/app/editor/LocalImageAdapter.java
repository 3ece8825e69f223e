/*
 * RecyclerView adapter that shows images bundled in the app's assets. Each row inflates the
 * imageview layout, and Glide loads that position's asset path into the holder's image, scaled
 * with centerInside.
 */
package app.editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import androidx.fragment.app.Fragment;

import com.velrenix.babyfashion.R;

import java.util.ArrayList;
import java.util.List;

public final class LocalImageAdapter extends RecyclerView.Adapter {
    public final Fragment fragment;
    public final LayoutInflater inflater;
    /**
     * Entries are paths relative to the assets folder, and the prefix is added at bind time. The
     * list is held by reference, so later changes to it need an adapter notify call before they
     * appear.
     */
    public final List paths;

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
        String str2 = "file:///android_asset/" + (String) this.paths.get(i10);
        Fragment suitLocalFragment = this.fragment;
        // A load needs an attached fragment. Before attach or after destroy, this throws instead
        // of loading.
        // Off the main thread, the request is bound to the application context rather than to this
        // fragment's lifecycle.
        com.bumptech.glide.RequestManager requestManager = Glide.with(suitLocalFragment);
        Uri uri = Uri.parse(str2);
        RequestBuilder options = requestManager.load(uri);
        ((RequestBuilder) options.centerInside()).into(localImageViewHolder.image);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params, while leaving the attaching to the RecyclerView.
        View inflate = this.inflater.inflate(R.layout.imageview, recyclerView, false);
        return new LocalImageViewHolder(inflate);
    }
}
