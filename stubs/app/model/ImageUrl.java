// Stand-in for Glide's GlideUrl under an invented name; hands everything on to it.
package app.model;

import com.bumptech.glide.load.model.GlideUrl;

public class ImageUrl extends GlideUrl {
    public ImageUrl(String url) {
        super(url);
    }
}
