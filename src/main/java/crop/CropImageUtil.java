/*
 * A process-wide holder for cropped bitmaps, created on first use and shared through a static
 * field.
 */
package crop;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Hands the cropped image from the crop screen to the editor. bitmaps keeps every cropped bitmap
 * so that MainActivity can recycle them when it is destroyed.
 */
public final class CropImageUtil {
    public static CropImageUtil instance;

    public final ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public Bitmap bitmap;

    /**
     * Because instance is public, setting it to null makes the next call build a fresh holder.
     */
    public static CropImageUtil getInstance() {
        if (instance == null) {
            instance = new CropImageUtil();
        }
        return instance;
    }
}
