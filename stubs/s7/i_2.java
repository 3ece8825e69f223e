// Stands for Tink's EngineWrapper.
package s7;

import java.security.GeneralSecurityException;

public interface i_2 {
    Object o(String algorithm) throws GeneralSecurityException;
}
