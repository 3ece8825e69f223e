// Stand-in declaration for firebase-encoders internals (FieldDescriptor property maps); only the members the merged code uses.
package encoderutil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import proto.TagBuilder;

public final class EncoderMaps {
    public static HashMap annotationMap(Class annotationType, Object annotation) {
        HashMap properties = new HashMap();
        properties.put(annotationType, annotation);
        return properties;
    }

    public static TagBuilder nextBuilder(HashMap previous, int kind) {
        return new TagBuilder(kind);
    }

    public static Map finish(HashMap properties) {
        return Collections.unmodifiableMap(properties);
    }

    public static Map toProperties(HashMap properties) {
        return Collections.unmodifiableMap(properties);
    }
}
