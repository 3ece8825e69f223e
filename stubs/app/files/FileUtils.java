// Stands for Firebase Crashlytics' file helpers (recursive delete, UTF-8).
package app.files;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class FileUtils {
    public static Charset CHARSET = StandardCharsets.UTF_8;

    public static void deleteAll(List<File> files) {
        for (File file : files) {
            File[] children = file.listFiles();
            if (children != null) {
                deleteAll(Arrays.asList(children));
            }
            file.delete();
        }
    }
}
