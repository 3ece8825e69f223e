// Stand-in declaration for a library internal (a keyed value lookup that a merged callable resolves); only the members the merged code uses.
package app.resolve;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ValueResolver {
    public static final ValueResolver instance = new ValueResolver();

    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public Object resolve(String key) {
        return values.get(key);
    }
}
