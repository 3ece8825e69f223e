// Stands for ML Kit's InputImage.
package app.vision;

import android.graphics.Bitmap;

public class VisionInput {
    public final Bitmap bitmap;

    public VisionInput(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
