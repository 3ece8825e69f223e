// Stands for Glide's SafeKeyGenerator.PoolableDigestContainer.
package keys;

import java.security.MessageDigest;

public final class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
