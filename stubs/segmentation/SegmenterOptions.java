// Stand-in for ML Kit's SelfieSegmenterOptions (builder.build()).
package segmentation;

import config.SegmenterConfig;

public final class SegmenterOptions {
    public final int detectorMode;

    public SegmenterOptions(SegmenterConfig builder) {
        this.detectorMode = builder.mode;
    }
}
