/*
 * Binds each relative background path to a grid cell by loading it with Glide. The URL is
 * remoteBasePath plus the path, the request carries the app auth token as a Bearer Authorization
 * header, and the image is scaled to a fixed thumbnail size. The path array is kept as urls; it
 * gives the item count and is read by BgTouchListener to resolve a tapped position.
 */
package app.editor;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;

import app.ui3.UiUtils;

import app.settings.AppSettings;

import com.velrenix.babyfashion.R;

import java.util.Map;

public final class BgImageAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final String[] urls;

    public final int thumbHeight;
    public final int thumbWidth;

    public BgImageAdapter(androidx.fragment.app.FragmentActivity activity, String[] strArr) {
        this.inflater = LayoutInflater.from(activity);
        this.urls = strArr;
        // 110 by 150 are converted with UiUtils.toPixels and passed to override, so Glide decodes
        // at thumbnail size.
        thumbWidth = (int) UiUtils.toPixels(110.0F);
        thumbHeight = (int) UiUtils.toPixels(150.0F);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SuitChildViewHolder suitChildViewHolder = (SuitChildViewHolder) holder;
        try {
            String str = "Bearer " + AppSettings.getInstance().getAuthToken();
            String str2 = urls[position];
            // Only spaces are escaped; for example, "a/my bg.png" becomes remoteBasePath +
            // "a/my%20bg.png".
            String url = BackgroundFragment.remoteBasePath + str2.replaceAll(" ", "%20");
            com.bumptech.glide.load.model.LazyHeaders.Builder headersBuilder = new com.bumptech.glide.load.model.LazyHeaders.Builder();
            headersBuilder.addHeader("Authorization", str);
            com.bumptech.glide.load.model.LazyHeaders headers = headersBuilder.build();
            com.bumptech.glide.load.model.GlideUrl glideUrl = new com.bumptech.glide.load.model.GlideUrl(url, headers);
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().fitCenter().override(thumbWidth, thumbHeight);
            // The request is bound to the application context, not to a fragment lifecycle.
            com.bumptech.glide.RequestManager requestManager = Glide.with(BackgroundFragment.activity.getApplicationContext());
            requestManager.load(glideUrl).apply(options).into(suitChildViewHolder.image);
        } catch (Exception e3) {
            // Any failure is only logged and the cell is left without a new image.
            Log.d("h", "BackgroundFrag.ImageAdapter getViewException" + e3.getMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new SuitChildViewHolder(this.inflater.inflate(R.layout.suitfragmentchildrow, recyclerView, false));
    }

    @Override
    public final int getItemCount() {
        return urls.length;
    }
}
