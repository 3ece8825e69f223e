// Stands for WorkManager's PreferenceDao (long values by key).
package f2;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    public final h1.n_2 a = new h1.n_2();
    /**
     * Values live only in this map, not in WorkManager's Room database, so they are lost with the
     * process.
     */
    public final Map values = new HashMap();
    public final Inserter b = new Inserter();

    public Long a(String key) {
        return (Long) values.get(key);
    }

    public class Inserter {
        public void e(d_2 preference) {
            values.put(preference.key, preference.value);
        }
    }
}
