/*
 * Accepts file names by prefix and suffix rules chosen by mode; CacheCleanupTask uses mode 0 for
 * the files directory and mode 1 for the cache directory.
 */
package app.task;

import app.files.FileUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class CacheFileFilter implements FilenameFilter {
    public final int mode;

    public CacheFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean accept(File dir, String name) {
        switch (this.mode) {
            case 0:
                if (name.startsWith("filedownloadedtem") && name.endsWith(".png")) {
                    return true;
                }
                return false;
            case 1:
                // && binds tighter than ||, so the first three prefixes need a name ending in txt,
                // tmp_image needs .png, and cropped accepts any ending: cropped_1.jpg and
                // bggdata.txt pass, tmp_image.jpg fails.
                return name.startsWith("bgg") && name.endsWith("txt") ||
                        name.startsWith("stickers") && name.endsWith("txt") ||
                        name.startsWith("suit") && name.endsWith("txt") ||
                        name.startsWith("cropped") || name.startsWith("tmp_image") && name.endsWith(".png");
            case 2:
                if (name.startsWith(".ae")) {
                    return true;
                }
                return false;
            case 3: {
                Charset charset = FileUtils.CHARSET;
                // Accepts event1 but rejects event1_; any mode value other than 0 to 3 falls to
                // the default, which accepts both.
                if (name.startsWith("event") && !name.endsWith("_")) {
                    return true;
                }
                return false;
            }
            default: {
                Charset charset = FileUtils.CHARSET;
                return name.startsWith("event");
            }
        }
    }
}
