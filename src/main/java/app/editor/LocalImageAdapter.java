package app.editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;

import app.loader.RequestRetriever;
import app.options.BaseOptions;
import app.scaling.InsideTransform;
import app.scaling.ScaleStrategy;

import com.velrenix.babyfashion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows bundled asset images from the fragment's list, loading each one through Glide.
 */
public final class LocalImageAdapter extends androidx.recyclerview.widget.f0_2 {
    public final SuitLocalFragment fragment;
    public final LayoutInflater inflater;
    public final List paths;

    /**
     * The list is stored as given, not copied, so the fragment and this adapter share it.
     */
    public LocalImageAdapter(SuitLocalFragment suitLocalFragment, Context context, ArrayList arrayList) {
        this.fragment = suitLocalFragment;
        this.inflater = LayoutInflater.from(context);
        this.paths = arrayList;
    }

    @Override
    public final int a() {
        return this.paths.size();
    }

    @Override
    public final void c(e1_2 e1_Var, int i10) {
        LocalImageViewHolder localImageViewHolder = (LocalImageViewHolder) e1_Var;
        // This uses the same asset prefix as the touch listener, so the URI shown matches the URI
        // sent on tap.
        String str2 = "file:///android_asset/" + (String) this.paths.get(i10);
        SuitLocalFragment suitLocalFragment = this.fragment;
        RequestRetriever retriever = com.bumptech.glide.b_2.c(suitLocalFragment.w());
        // A load needs an attached fragment. Before attach or after destroy, this throws instead
        // of loading.
        if (suitLocalFragment.w() == null) {
            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
        }
        com.bumptech.glide.m_2 requestManager;
        // Off the main thread, the request is bound to the application context rather than to this
        // fragment's lifecycle.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = retriever.forContext(suitLocalFragment.w().getApplicationContext());
        } else {
            if (suitLocalFragment.t() != null) {
                suitLocalFragment.t();
                retriever.frameTracker.register();
            }
            androidx.fragment.app.n0_2 fragmentManager = suitLocalFragment.u();
            Context context = suitLocalFragment.w();
            boolean z2 = false;
            // z2 is true only if every condition below holds, including that d0 has a window token
            // and visibility 0 (View.VISIBLE).
            if (suitLocalFragment.D() && !suitLocalFragment.X) {
                View view = suitLocalFragment.d0;
                if (view != null && view.getWindowToken() != null && suitLocalFragment.d0.getVisibility() == 0) {
                    z2 = true;
                }
            }
            requestManager = retriever.forFragment(context, fragmentManager, suitLocalFragment, z2);
        }
        Uri uri = Uri.parse(str2);
        BaseOptions options = new com.bumptech.glide.l_2(requestManager.x, requestManager, Drawable.class, requestManager.y).y(uri);
        ((com.bumptech.glide.l_2) options.scaleWith(ScaleStrategy.INSIDE, new InsideTransform())).w(localImageViewHolder.image);
    }

    @Override
    public final e1_2 d(RecyclerView recyclerView) {
        // The row is inflated against the list but not attached, because RecyclerView attaches it
        // itself.
        View inflate = this.inflater.inflate(R.layout.imageview, recyclerView, false);
        return new LocalImageViewHolder(inflate);
    }
}
