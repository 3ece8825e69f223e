// Stands for Tink's AesGcmSivParameters.
package g7;

public final class s {
    /**
     * Both arguments are ignored; Tink rejects key sizes other than 16 or 32.
     */
    public s(Integer keySize, r_2 variant) {
    }
}
