// Stands for ML Kit's SegmentationMask.
package app.segmentation;

import java.nio.ByteBuffer;

public class MaskData {
    // width x height floats, row by row: the foreground confidence of each pixel, 0 to 1.
    public final ByteBuffer buffer;
    public final int width;
    public final int height;

    public MaskData(ByteBuffer buffer, int width, int height) {
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }
}
