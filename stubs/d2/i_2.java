// Stands for Tink's AesEax/AesGcm Parameters.Builder.
package d2;

public final class i_2 {
    public int x;
    public int y;
    public Integer A;
    public Object B;

    public i_2(Object unused) {
    }

    /**
     * Sizes and variant go unchecked in both builds here, while Tink's build throws
     * GeneralSecurityException on unset or invalid ones.
     */
    public g7.k_2 h() {
        return new g7.k_2(x, y, A, B);
    }

    public g7.o_2 i() {
        return new g7.o_2(x, y, A, B);
    }
}
