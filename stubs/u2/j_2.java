// Stands for Glide's DefaultImageHeaderParser end-of-stream exception.
package u2;

import java.io.IOException;

public class j_2 extends IOException {
    public j_2() {
        super("Unexpectedly reached end of a file");
    }
}
