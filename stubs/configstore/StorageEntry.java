// Stands for Firebase Remote Config's ConfigCacheClient: the storage client it writes through.
package configstore;

public final class StorageEntry {
    public StorageTarget target;
}
