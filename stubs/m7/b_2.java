// Stands for Tink's KeyParser function.
package m7;

import java.security.GeneralSecurityException;

import app.internal.v7_2;

public interface b_2 {
    v7_2 a(s serialization) throws GeneralSecurityException;
}
