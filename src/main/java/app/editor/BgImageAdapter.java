package app.editor;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;

import app.ui3.UiUtils;

import settings.AppSettings;

import com.velrenix.babyfashion.R;

import java.util.Map;

public final class BgImageAdapter extends androidx.recyclerview.widget.f0_2 {
    public final LayoutInflater inflater;
    public final String[] urls;

    public final int thumbHeight;
    public final int thumbWidth;

    public BgImageAdapter(androidx.fragment.app.y_2 activity, String[] strArr) {
        this.inflater = LayoutInflater.from(activity);
        this.urls = strArr;
        // The thumbnail request size is 110 x 150, converted to pixels by UiUtils.toPixels.
        thumbWidth = (int) UiUtils.toPixels(110.0F);
        thumbHeight = (int) UiUtils.toPixels(150.0F);
    }

    @Override
    public final void c(e1_2 holder, int position) {
        SuitChildViewHolder suitChildViewHolder = (SuitChildViewHolder) holder;
        try {
            // Each request carries a Bearer header with the token that AppSettings holds at bind
            // time.
            String str = "Bearer " + AppSettings.getInstance().getToken();
            String str2 = urls[position];
            // Only spaces are encoded, as %20; "a/b c.png" becomes remoteBasePath + "a/b%20c.png",
            // and other characters pass through unchanged.
            String url = BackgroundFragment.remoteBasePath + str2.replaceAll(" ", "%20");
            r2.m_2 headersBuilder = new r2.m_2();
            headersBuilder.a(str);
            headersBuilder.a = true;
            Map headerMap = headersBuilder.b;
            r2.o_2 headers = new r2.o_2(headerMap);
            r2.k_2 glideUrl = new r2.k_2(url, headers);
            a3.e_2 options = (a3.e_2) ((a3.e_2) new a3.e_2().j(u2.n_2.a, new u2.t_2(), true)).h(thumbWidth, thumbHeight);
            com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.f(BackgroundFragment.activity.getApplicationContext());
            com.bumptech.glide.l_2 requestBuilder = new com.bumptech.glide.l_2(requestManager.x, requestManager, Drawable.class, requestManager.y);
            requestBuilder.y(glideUrl).t(options).w(suitChildViewHolder.image);
        } catch (Exception e3) {
            Log.d("h", "BackgroundFrag.ImageAdapter getViewException" + e3.getMessage());
        }
    }

    @Override
    public final e1_2 d(RecyclerView recyclerView) {
        return new SuitChildViewHolder(this.inflater.inflate(R.layout.suitfragmentchildrow, recyclerView, false));
    }

    @Override
    public final int a() {
        // The item count is the length of the array passed in at construction.
        return urls.length;
    }
}
