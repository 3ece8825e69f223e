// Stands for Glide's DefaultImageHeaderParser.Reader.
package u2;

import java.io.IOException;

public interface k_2 {
    short j() throws IOException;

    int q() throws IOException;

    long d(long count) throws IOException;
}
