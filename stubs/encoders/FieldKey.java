// Stand-in declaration for a firebase-encoders class (FieldDescriptor); only the members the merged code uses.
package encoders;

import java.util.Map;

public final class FieldKey {
    public FieldKey(String name, Map properties) {
    }
}
