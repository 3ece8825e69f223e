// Stands for Tink's AesGcmSivParameters.
package g7;

public final class s {
    public final Integer keySize;
    public final r_2 variant;

    public s(Integer keySize, r_2 variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
