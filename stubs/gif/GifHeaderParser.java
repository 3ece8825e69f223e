// Stands for Glide's GifHeaderParser (data buffer and header).
package gif;

public class GifHeaderParser {
    public Object data;
    public Object header;
}
