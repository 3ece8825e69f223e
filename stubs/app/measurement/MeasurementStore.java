// Stands for Firebase Analytics' measurement store.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public class MeasurementStore {
    public final Map values = new HashMap();

    public Object load(String key) {
        return values.get(key);
    }
}
