// Stand-in for ML Kit's SelfieSegmenterOptions (builder.build()); the mask is computed the same way in either
// detector mode, so the mode is not kept.
package segmentation;

import config.SegmenterConfig;

public final class SegmenterOptions {
    public SegmenterOptions(SegmenterConfig builder) {
    }
}
