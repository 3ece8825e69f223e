// Stand-in for ML Kit's MlKitContext: the shared executor that detectors run on.
package vision;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SegmenterContext {
    private static final SegmenterContext INSTANCE = new SegmenterContext();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static SegmenterContext getInstance() {
        return INSTANCE;
    }
}
