// Stands for Firebase Remote Config's ConfigCacheClient: the storage client it writes through.
package configstore;

public final class StorageEntry {
    public final StorageTarget target;

    public StorageEntry(StorageTarget target) {
        this.target = target;
    }
}
