// Stands for Tink's AesGcmParameters.Variant.
package g7;

public final class n_2 {
    public static final n_2 b = new n_2("TINK");
    public static final n_2 c = new n_2("CRUNCHY");
    public static final n_2 d = new n_2("NO_PREFIX");

    /**
     * The name is dropped; Tink's variant returns it from toString.
     */
    private n_2(String name) {
    }
}
