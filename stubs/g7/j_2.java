// Stands for Tink's AesEaxParameters.Variant.
package g7;

public final class j_2 {
    public static final j_2 b = new j_2("TINK");
    public static final j_2 c = new j_2("CRUNCHY");
    public static final j_2 d = new j_2("NO_PREFIX");

    /**
     * The name is dropped, so toString cannot return it as Tink's Variant does.
     */
    private j_2(String name) {
    }
}
