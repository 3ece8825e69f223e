// Stands for Glide's GlideUrl under an invented name: a URL loaded with the given headers.
package app.headers;

import com.bumptech.glide.load.model.GlideUrl;

public final class AuthorizedUrl extends GlideUrl {
    public AuthorizedUrl(String url, Headers headers) {
        super(url, headers);
    }
}
