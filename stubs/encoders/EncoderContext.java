// Stand-in declaration for a firebase-encoders interface (ObjectEncoderContext); only the members the merged code uses.
package encoders;

import java.io.IOException;

public interface EncoderContext {
    EncoderContext add(FieldKey key, Object value) throws IOException;
}
