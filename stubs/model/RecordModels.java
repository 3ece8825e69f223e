// Stand-in declaration for firebase-encoders internals (FieldDescriptor property maps); only the members the merged code uses.
package model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import proto.FieldBuilder;

public final class RecordModels {
    public static HashMap wrap(Class annotationType, Object annotation) {
        HashMap properties = new HashMap();
        properties.put(annotationType, annotation);
        return properties;
    }

    public static FieldBuilder withCapacity(HashMap previous, int kind) {
        return new FieldBuilder(kind);
    }

    public static Map build(HashMap properties) {
        return Collections.unmodifiableMap(properties);
    }
}
