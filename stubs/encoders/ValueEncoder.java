// Stand-in declaration for a firebase-encoders interface (ObjectEncoder); only the members the merged code uses.
package encoders;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
