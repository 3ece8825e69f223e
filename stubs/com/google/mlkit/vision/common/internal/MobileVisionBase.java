// Stands for ML Kit's MobileVisionBase, with the detector task it runs.
package com.google.mlkit.vision.common.internal;

import app.segmentation.MaskData;
import app.vision.VisionInput;

public class MobileVisionBase {
    public Detector y;

    public interface Detector {
        MaskData z(VisionInput input);
    }
}
