// Stand-in for ML Kit's Segmenter interface; SegmenterImpl is the segmenter.
package r9;

public interface b_2 {
}
