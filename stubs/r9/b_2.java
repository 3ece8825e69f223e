// Stand-in for ML Kit's Segmenter interface (under its minified name); SegmenterImpl is the segmenter.
package r9;

public interface b_2 {
}
