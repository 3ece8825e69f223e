// Stand-in for ML Kit's selfie segmenter (segmentation-selfie, not served): no model; the foreground mask is
// computed from the image itself. The background colour is the mean colour of the picture's border (its opaque
// pixels on the image's edge or next to a transparent margin); every pixel
// that is connected to the border through pixels near that colour (or transparent) is background (confidence 0),
// every other pixel is foreground (confidence 1). d = process(InputImage), run on the ML Kit executor through the
// detector-task callable (TaskCallable), like the real MobileVisionBase.
package com.google.mlkit.vision.segmentation.internal;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.segmentation.MaskData;
import app.task.TaskCallable;
import app.vision.VisionInput;
import segmentation.SegmenterOptions;
import vision.SegmenterContext;

public class SegmenterImpl extends MobileVisionBase implements r9.b_2 {
    // Largest RGB distance (0..441) from the border colour that still counts as background.
    public static final int BACKGROUND_DISTANCE = 60;
    private final SegmenterContext context;

    /**
     * The options are ignored here, whereas ML Kit's segmenter uses them for stream mode and mask
     * size.
     */
    public SegmenterImpl(SegmenterContext context, SegmenterOptions options) {
        this.context = context;
        this.y = SegmenterImpl::segment;
    }

    // process(InputImage): the mask arrives through the returned task.
    public Task d(n9.a_2 image) {
        return Tasks.call(context.executor, new TaskCallable(this, 13, image));
    }

    static MaskData segment(VisionInput input) {
        Bitmap bitmap = input.bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        // The border of the picture itself: opaque pixels on the image's edge or next to a transparent pixel (the
        // editor pads the photo with a transparent margin before segmenting it).
        long red = 0, green = 0, blue = 0, count = 0;
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width, y = i / width;
            if (Color.alpha(pixels[i]) < 16) {
                continue;
            }
            boolean edge = x == 0 || y == 0 || x == width - 1 || y == height - 1
                    || Color.alpha(pixels[i - 1]) < 16 || Color.alpha(pixels[i + 1]) < 16
                    || Color.alpha(pixels[i - width]) < 16 || Color.alpha(pixels[i + width]) < 16;
            if (edge) {
                red += Color.red(pixels[i]);
                green += Color.green(pixels[i]);
                blue += Color.blue(pixels[i]);
                count++;
            }
        }
        count = Math.max(count, 1);
        int bgRed = (int) (red / count), bgGreen = (int) (green / count), bgBlue = (int) (blue / count);

        boolean[] background = new boolean[pixels.length];
        int[] queue = new int[pixels.length];
        int head = 0, tail = 0;
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width, y = i / width;
            boolean border = x == 0 || y == 0 || x == width - 1 || y == height - 1;
            if (border && isBackground(pixels[i], bgRed, bgGreen, bgBlue)) {
                background[i] = true;
                queue[tail++] = i;
            }
        }
        while (head < tail) {
            int i = queue[head++];
            int x = i % width, y = i / width;
            int[] neighbours = {x > 0 ? i - 1 : -1, x < width - 1 ? i + 1 : -1, y > 0 ? i - width : -1,
                    y < height - 1 ? i + width : -1};
            for (int n : neighbours) {
                if (n >= 0 && !background[n] && isBackground(pixels[n], bgRed, bgGreen, bgBlue)) {
                    background[n] = true;
                    queue[tail++] = n;
                }
            }
        }

        ByteBuffer buffer = ByteBuffer.allocateDirect(pixels.length * 4).order(ByteOrder.nativeOrder());
        for (boolean isBackground : background) {
            buffer.putFloat(isBackground ? 0f : 1f);
        }
        buffer.rewind();
        return new MaskData(buffer, width, height);
    }

    private static boolean isBackground(int pixel, int bgRed, int bgGreen, int bgBlue) {
        if (Color.alpha(pixel) < 16) {
            return true;
        }
        int dr = Color.red(pixel) - bgRed, dg = Color.green(pixel) - bgGreen, db = Color.blue(pixel) - bgBlue;
        return dr * dr + dg * dg + db * db <= BACKGROUND_DISTANCE * BACKGROUND_DISTANCE;
    }
}
