// Stands for Tink's EngineFactory.
package s7;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;
import javax.crypto.Cipher;

public class k_2 {
    /**
     * The provider is ignored, so the default Cipher lookup is always used, unlike Tink's cipher
     * engine.
     */
    public Object c(String algorithm, Object provider) throws NoSuchPaddingException, NoSuchAlgorithmException {
        return Cipher.getInstance(algorithm);
    }
}
