// Stands for Firebase Remote Config's ConfigContainer: its JSON text is what gets stored.
package configstore;

public final class ConfigData {
    public final String json;

    public ConfigData(String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return json;
    }
}
