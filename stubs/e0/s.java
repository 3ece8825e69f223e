// Stands for androidx.core's TypefaceCompat style extractor (weight and italic of a font entry).
package e0;

public interface s {
    int i(Object font);

    boolean n(Object font);
}
