// Stands for Tink's AesGcmParameters.
package g7;

public final class o_2 {
    public final int keySize;
    public final int ivSize;
    public final Integer tagSize;
    public final Object variant;

    public o_2(int keySize, int ivSize, Integer tagSize, Object variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
