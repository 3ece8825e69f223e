// Stand-in for ML Kit's SelfieSegmenterOptions.Builder: mode is the detector mode (2 = single image, 1 = stream).
package config;

public final class SegmenterConfig {
    public int mode = 1;
}
