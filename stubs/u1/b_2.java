// Stands for androidx.webkit's WebMessageCompat (type a: 0 string, 1 array buffer; data c).
package u1;

/**
 * Both constructors drop the ports, which WebMessageCompat keeps for getPorts.
 */
public class b_2 {
    public final int a;
    public final Object c;

    public b_2(String data, b9.c_2[] ports) {
        this.a = 0;
        this.c = data;
    }

    public b_2(byte[] data, b9.c_2[] ports) {
        this.a = 1;
        this.c = data;
    }
}
