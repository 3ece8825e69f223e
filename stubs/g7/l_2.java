// Stands for Tink's AesEaxProtoSerialization (its key parser registration).
package g7;

public final class l_2 {
    public static final m7.k_2 a = new m7.k_2("type.googleapis.com/google.crypto.tink.AesEaxKey");
}
