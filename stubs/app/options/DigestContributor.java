// Stand-in declaration for a Glide interface under an invented name (com.bumptech.glide.load.Key); only the members the merged code uses.
package app.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestContributor {
    Charset CHARSET = com.bumptech.glide.load.Key.CHARSET;

    void updateDigest(MessageDigest messageDigest);
}
