// Stands for Firebase Analytics' consent settings.
package app.measurement;

public class ConsentSettings {
    public final String value;

    public ConsentSettings(String value) {
        this.value = value == null ? "" : value;
    }

    public static ConsentSettings parse(String value) {
        return new ConsentSettings(value);
    }

    public boolean isGranted(ConsentType type) {
        return !value.contains(type.name() + "=denied");
    }
}
