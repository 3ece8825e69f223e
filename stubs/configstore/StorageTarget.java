// Stands for Firebase Remote Config's ConfigStorageClient: the file a config container is kept in.
package configstore;

import android.content.Context;

public final class StorageTarget {
    public final Context context;
    public final String fileName;

    public StorageTarget(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
