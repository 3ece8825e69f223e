// Stands for Firebase Crashlytics' FileStore.
package app.files;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileStore {
    /**
     * No directories are created here, so each stays null unless assigned, unlike the Crashlytics
     * FileStore, which makes them under the app's files folder.
     */
    public File baseDir;
    public File reportsDir;
    public File priorityReportsDir;
    public File nativeReportsDir;

    public static List toList(File[] files) {
        return files == null ? new ArrayList() : Arrays.asList(files);
    }
}
