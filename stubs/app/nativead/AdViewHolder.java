// Stands for the holder of the native-ad template view (ads library internal).
package app.nativead;

public final class AdViewHolder {
    public Object templateView;
}
