// Stands for Tink's AesGcmParameters.
package g7;

public final class o_2 {
    /**
     * Every argument is ignored, while Tink's builder rejects unsupported key, IV or tag sizes.
     */
    public o_2(int keySize, int ivSize, Integer tagSize, Object variant) {
    }
}
