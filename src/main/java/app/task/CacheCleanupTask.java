/*
 * Runs one of two jobs chosen by mode: mode 0 deletes leftover files from the app's files
 * directory, cache directory and temp folder and returns a text log, and every other mode returns
 * ValueResolver.instance.resolve(arg). CacheFileFilter mode 0 picks files in the files directory
 * and mode 1 picks files in the cache directory; the temp folder is listed without a filter.
 */
package app.task;

import app.resolve.ValueResolver;

import com.velrenix.babyfashion.MyApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class CacheCleanupTask implements Callable {
    public final int mode;
    public final String arg;

    /**
     * The argument order is (arg, mode), and arg is only read by the non-zero modes.
     */
    public CacheCleanupTask(String arg, int mode) {
        this.mode = mode;
        this.arg = arg;
    }

    @Override
    public Object call() {
        switch (this.mode) {
            case 0:
                StringBuilder logMessage = new StringBuilder();
                try {
                    // All three listings are gathered before anything is deleted. If any listing
                    // is null, building the list below throws, the catch records the message, and
                    // no file is deleted.
                    File[] localStorageFiles =
                            MyApp.getInstance().getFilesDir().listFiles(new CacheFileFilter(0));
                    File[] cacheStorageFiles =
                            MyApp.getInstance().getCacheDir().listFiles(new CacheFileFilter(1));
                    File[] tempFolder = new File(MyApp.getInstance().getTempFilesPath()).listFiles();
                    ArrayList<File> rubbishFiles = new ArrayList<>(Arrays.asList(localStorageFiles));
                    rubbishFiles.addAll(Arrays.asList(cacheStorageFiles));
                    rubbishFiles.addAll(Arrays.asList(tempFolder));
                    for (File rubbisgFile : rubbishFiles) {
                        rubbisgFile.delete();
                        logMessage.append("deleted").append(rubbisgFile.getAbsolutePath())
                                .append("\n");
                    }
                } catch (Exception ex) {
                    logMessage.append("Exception:").append(ex.getMessage()).append("\n");
                }
                return logMessage.toString();
            case 1:
                return ValueResolver.instance.resolve(this.arg);
            case 2:
                return ValueResolver.instance.resolve(this.arg);
            default:
                return ValueResolver.instance.resolve(this.arg);
        }
    }
}
