// Stands for Firebase Remote Config's ConfigFetchHandler (library internal): its metadata client.
package app.config.fetch;

public final class RemoteConfigDefaults {
    public ConfigSettings metadata;
}
