// Stands for Tink's ChaCha20Poly1305Parameters.Variant.
package g7;

public final class v_2 {
    public static final v_2 b = new v_2("TINK");
    public static final v_2 c = new v_2("CRUNCHY");
    public static final v_2 d = new v_2("NO_PREFIX");

    /**
     * The name is dropped; Tink's variant returns it from toString.
     */
    private v_2(String name) {
    }
}
