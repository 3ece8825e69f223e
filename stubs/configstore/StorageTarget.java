// Stands for Firebase Remote Config's ConfigStorageClient: the file a config container is kept in.
package configstore;

import android.content.Context;

public final class StorageTarget {
    public Context context;
    public String fileName;
}
