// Stands for WorkManager's Preference row (key, long value).
package f2;

public class d_2 {
    public final String key;
    public final Long value;

    public d_2(long value, String key) {
        this.value = value;
        this.key = key;
    }
}
