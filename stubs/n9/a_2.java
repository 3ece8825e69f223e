// Stand-in for ML Kit's InputImage: InputImage.fromBitmap(bitmap, 0).
package n9;

import android.graphics.Bitmap;

import app.vision.VisionInput;

public final class a_2 extends VisionInput {
    public a_2(Bitmap bitmap) {
        super(bitmap);
    }
}
