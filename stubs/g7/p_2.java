// Stands for Tink's AesGcmProtoSerialization (its key parser registration).
package g7;

public final class p_2 {
    public static final m7.k_2 a = new m7.k_2("type.googleapis.com/google.crypto.tink.AesGcmKey");
}
