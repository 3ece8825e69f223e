// Stands for Glide's SafeKeyGenerator.PoolableDigestContainer.
package keys;

import java.security.MessageDigest;

public final class DigestHolder {
    public DigestHolder(MessageDigest digest) {
    }
}
