package app.editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;

import app.auth.TokenProvider;
import app.headers.AuthorizedUrl;
import app.headers.HeaderBuilder;
import app.headers.Headers;
import app.options.LoadOptions;
import app.scaling.FitTransform;
import app.scaling.ScaleStrategy;
import app.ui3.UiUtils;

import com.velrenix.babyfashion.R;

import java.util.Map;

/**
 * Shows remote suit thumbnails, sending a bearer token with each request.
 */
public final class SuitServerAdapter extends androidx.recyclerview.widget.f0_2 {
    public final LayoutInflater inflater;
    public final String[] paths;
    public final int thumbWidth;
    public final int thumbHeight;

    public SuitServerAdapter(androidx.fragment.app.y_2 activity, String[] strArr) {
        this.inflater = LayoutInflater.from(activity);
        this.paths = strArr;
        // Every thumbnail is sized 110 by 150 before toPixels conversion.
        this.thumbWidth = (int) UiUtils.toPixels(110.0f);
        this.thumbHeight = (int) UiUtils.toPixels(150.0f);
    }

    @Override
    public final int a() {
        return this.paths.length;
    }

    @Override
    public final void c(e1_2 e1_Var, int i) {
        SuitServerChildViewHolder suitServerChildViewHolder = (SuitServerChildViewHolder) e1_Var;
        try {
            // The token is read again on every bind, so each request carries the current value.
            String authorization = "Bearer " + TokenProvider.getInstance().getToken();
            // Spaces are the only characters escaped, e.g. "red suit.png" becomes
            // "red%20suit.png".
            String url = SuitFragment.suitRemotePath + this.paths[i].replaceAll(" ", "%20");
            HeaderBuilder headerBuilder = new HeaderBuilder();
            headerBuilder.setAuthorization(authorization);
            headerBuilder.frozen = true;
            Map headerMap = headerBuilder.headers;
            Headers headers = new Headers(headerMap);
            AuthorizedUrl authorizedUrl = new AuthorizedUrl(url, headers);
            LoadOptions options = (LoadOptions) ((LoadOptions) new LoadOptions().transformWith(ScaleStrategy.FIT, new FitTransform(), true)).overrideSize(this.thumbWidth, this.thumbHeight);
            // The request is bound to the application context, not to a fragment.
            com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.f(SuitFragment.activity.getApplicationContext());
            Context context = requestManager.y;
            com.bumptech.glide.b_2 glide = requestManager.x;
            new com.bumptech.glide.l_2(glide, requestManager, Drawable.class, context).y(authorizedUrl).t(options).w(suitServerChildViewHolder.image);
        } catch (Exception e10) {
            Log.d("u0", "SuitServerFragment.ImageAdapter getViewException" + e10.getMessage());
        }
    }

    @Override
    public final e1_2 d(RecyclerView recyclerView) {
        View inflate = this.inflater.inflate(R.layout.suitfragmentchildrow, recyclerView, false);
        return new SuitServerChildViewHolder(inflate);
    }
}
