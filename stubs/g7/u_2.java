// Stands for Tink's ChaCha20Poly1305Key.create.
package g7;

import app.internal.v7_2;

public final class u_2 {
    /**
     * No checks here, while Tink's create throws for a key that is not 32 bytes or an ID
     * requirement that does not fit the variant.
     */
    public static v7_2 a(v_2 variant, com.google.crypto.tink.shaded.protobuf.o_2 keyBytes, Integer idRequirement) {
        return new v7_2(variant, keyBytes, idRequirement);
    }
}
