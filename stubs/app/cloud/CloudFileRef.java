// Stand-in for Firebase Storage's StorageReference: a path under the bucket; getFile copies that file from the
// bucket folder (a path or file: URL) or downloads it from an http(s) bucket URL, off the main thread.
package app.cloud;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CloudFileRef {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final String bucket;
    private final String path;

    CloudFileRef(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public CloudFileRef child(String childPath) {
        String child = childPath.startsWith("/") ? childPath.substring(1) : childPath;
        return new CloudFileRef(bucket, path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Copies the object from the bucket folder or an http(s) URL on one shared background thread,
     * unlike Firebase Storage, which downloads it from a Cloud Storage bucket.
     */
    public DownloadTask getFile(File destination) {
        DownloadTask task = new DownloadTask();
        EXECUTOR.execute(() -> {
            try {
                copyTo(destination);
                task.succeed(new DownloadTask.TaskSnapshot());
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }

    private void copyTo(File destination) throws IOException {
        if (bucket.isEmpty()) {
            throw new FileNotFoundException("no storage bucket set (setting " + CloudStorage.BUCKET_KEY + ")");
        }
        String base = bucket.endsWith("/") ? bucket : bucket + "/";
        InputStream in;
        HttpURLConnection connection = null;
        if (base.startsWith("http://") || base.startsWith("https://")) {
            connection = (HttpURLConnection) new URL(base + path).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                int code = connection.getResponseCode();
                connection.disconnect();
                throw new FileNotFoundException("Object does not exist at location: " + path + " (HTTP " + code + ")");
            }
            in = connection.getInputStream();
        } else {
            String folder = base.startsWith("file:") ? new URL(base).getPath() : base;
            File source = new File(folder, path);
            if (!source.isFile()) {
                throw new FileNotFoundException("Object does not exist at location: " + path);
            }
            in = new FileInputStream(source);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
