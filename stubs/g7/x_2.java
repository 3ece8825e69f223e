// Stands for Tink's ChaCha20Poly1305ProtoSerialization (its key parser registration).
package g7;

public final class x_2 {
    public static final m7.k_2 a = new m7.k_2("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
}
