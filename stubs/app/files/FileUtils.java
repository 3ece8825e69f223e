// Stands for Firebase Crashlytics' file helpers (recursive delete, UTF-8).
package app.files;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class FileUtils {
    public static Charset CHARSET = StandardCharsets.UTF_8;

    public static void deleteAll(List files) {
        for (Object o : files) {
            File file = (File) o;
            File[] children = file.listFiles();
            if (children != null) {
                deleteAll(java.util.Arrays.asList(children));
            }
            file.delete();
        }
    }
}
