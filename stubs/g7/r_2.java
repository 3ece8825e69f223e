// Stands for Tink's AesGcmSivParameters.Variant.
package g7;

public final class r_2 {
    public static final r_2 b = new r_2("TINK");
    public static final r_2 c = new r_2("CRUNCHY");
    public static final r_2 d = new r_2("NO_PREFIX");

    /**
     * The name is dropped; Tink's variant returns it from toString.
     */
    private r_2(String name) {
    }
}
