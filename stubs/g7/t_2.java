// Stands for Tink's AesGcmSivProtoSerialization (its key parser registration).
package g7;

public final class t_2 {
    public static final m7.k_2 a = new m7.k_2("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
}
