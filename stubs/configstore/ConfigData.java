// Stands for Firebase Remote Config's ConfigContainer: its JSON text is what gets stored.
package configstore;

public final class ConfigData {
    public String json;

    @Override
    public String toString() {
        return json;
    }
}
