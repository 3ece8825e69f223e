// Stands for datatransport's SynchronizationException.
package g4;

public class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
