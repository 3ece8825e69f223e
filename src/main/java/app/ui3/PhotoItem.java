/*
 * Holds two final strings set once by the constructor; nothing here checks them for null or
 * format.
 */
package app.ui3;

/**
 * One promoted app: the store link it opens and the icon shown for it.
 */
public final class PhotoItem {
    public final String link;
    public final String imageUrl;

    public PhotoItem(String link, String imageUrl) {
        this.link = link;
        this.imageUrl = imageUrl;
    }
}
