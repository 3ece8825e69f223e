/*
 * Writes the bitmap given at construction when called, and returns the saved file's path or throws
 * IOException. The kind argument is not stored.
 */
package app.work;

import android.graphics.Bitmap;

import com.velrenix.babyfashion.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Kind 3 saves the bitmap as a PNG under files/CreatedPhoto and returns the file's path.
 */
public final class BitmapTask implements Callable<String> {
    public final Bitmap bitmap;

    public BitmapTask(int kind, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public String call() throws IOException {
        // The file name comes from the current time in milliseconds, inside the directory MyApp
        // reports for created photos.
        File file = new File(MyApp.getInstance().getCreatedPhotoPath(), "creation" + System.currentTimeMillis() + ".png");
        FileOutputStream out = new FileOutputStream(file);
        // close runs in finally, so the stream is released even if compress throws. An IOException
        // from opening or closing reaches the caller.
        try {
            // The quality of 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        return file.getAbsolutePath();
    }
}
