/*
 * RecyclerView adapter that shows suit thumbnails fetched from a remote server. Each bind builds
 * the URL from SuitFragment.suitRemotePath plus the row's path with spaces encoded. It adds a
 * Bearer token header read from AppSettings. Glide then fits the image into a box 110 dp wide and
 * 150 dp high.
 */
package app.editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.settings.AppSettings;
import com.bumptech.glide.load.model.GlideUrl;
import app.headers.HeaderBuilder;
import app.headers.Headers;
import com.bumptech.glide.request.RequestOptions;
import app.ui3.UiUtils;

import com.velrenix.babyfashion.R;

import java.util.Map;

public final class SuitServerAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final String[] paths;
    public final int thumbWidth;
    public final int thumbHeight;

    public SuitServerAdapter(androidx.fragment.app.FragmentActivity activity, String[] strArr) {
        this.inflater = LayoutInflater.from(activity);
        this.paths = strArr;
        // The 110 by 150 dp size is converted to pixels once here, then reused on every bind as
        // the Glide override.
        this.thumbWidth = (int) UiUtils.toPixels(110.0f);
        this.thumbHeight = (int) UiUtils.toPixels(150.0f);
    }

    @Override
    public final int getItemCount() {
        return this.paths.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder e1_Var, int i) {
        SuitServerChildViewHolder suitServerChildViewHolder = (SuitServerChildViewHolder) e1_Var;
        try {
            // The token is read on every bind, so a token change applies to rows bound after it.
            String authorization = "Bearer " + AppSettings.getInstance().getAuthToken();
            // Only spaces are encoded: my suit.png becomes my%20suit.png, and other characters
            // pass through unchanged.
            String url = SuitFragment.suitRemotePath + this.paths[i].replaceAll(" ", "%20");
            HeaderBuilder headerBuilder = new HeaderBuilder();
            headerBuilder.setAuthorization(authorization);
            headerBuilder.frozen = true;
            Map headerMap = headerBuilder.headers;
            Headers headers = new Headers(headerMap);
            GlideUrl authorizedUrl = new GlideUrl(url, headers);
            RequestOptions options = new RequestOptions().fitCenter().override(this.thumbWidth, this.thumbHeight);
            // Glide is bound to the application context, so these requests are not cancelled along
            // with any fragment.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(SuitFragment.hostActivity.getApplicationContext());
            requestManager.load(authorizedUrl).apply(options).into(suitServerChildViewHolder.image);
        } catch (Exception e10) {
            Log.d("u0", "SuitServerFragment.ImageAdapter getViewException" + e10.getMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View inflate = this.inflater.inflate(R.layout.suitfragmentchildrow, recyclerView, false);
        return new SuitServerChildViewHolder(inflate);
    }
}
