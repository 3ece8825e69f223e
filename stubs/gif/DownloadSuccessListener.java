// Stands for Glide's GifHeaderParser (data buffer and header).
package gif;

public class DownloadSuccessListener {
    public Object data;
    public Object header;
}
