// Stands for datatransport's TransportContext (builder factory).
package z3;

public final class i_2 {
    public static e.c_2 a() {
        return new e.c_2();
    }
}
