/*
 * Holds static, stateless helpers. decodeBitmap reads only the image bounds first, so the full
 * pixel data is decoded once, already subsampled.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap helpers of the editor: dp to pixels, fitting a bitmap into a box, decoding a file at a
 * bounded size.
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // Example: 16 dp at density 2.75 gives 44 px, rounded to the nearest pixel.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Scales src, keeping its aspect ratio, up or down until it fits maxWidth x maxHeight and
     * touches one side. A bitmap that already does keeps its size.
     */
    public static Bitmap scaleBitmap(Bitmap src, int maxWidth, int maxHeight) {
        // Example: fitting 400x200 into 100x100 gives scale min(0.25, 0.5) = 0.25 and a 100x50
        // result. The smaller ratio wins, so the side that reaches its limit first decides.
        float scale = Math.min((float) maxWidth / src.getWidth(), (float) maxHeight / src.getHeight());
        // Each side is kept at least 1 pixel, since createScaledBitmap rejects sizes of zero.
        int width = Math.max(1, Math.round(src.getWidth() * scale));
        int height = Math.max(1, Math.round(src.getHeight() * scale));
        if (width == src.getWidth() && height == src.getHeight()) {
            return src;
        }
        return Bitmap.createScaledBitmap(src, width, height, true);
    }

    /**
     * Decodes the file with the largest power-of-two sample size that keeps its longer side at
     * least maxSide (or the whole image when it is smaller).
     */
    public static Bitmap decodeBitmap(int maxSide, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // Example: with a 4000 px longer side and maxSide 1000, 4000/2 and 4000/4 stay at least
        // 1000 but 4000/8 does not. The sample is therefore 4 and the decoded side is about 1000
        // px.
        while (longer / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }
}
