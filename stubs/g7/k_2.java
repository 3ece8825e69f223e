// Stands for Tink's AesEaxParameters.
package g7;

public final class k_2 {
    public k_2(int keySize, int ivSize, Integer tagSize, Object variant) {
    }
}
