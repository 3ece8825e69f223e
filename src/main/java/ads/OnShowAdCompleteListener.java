/*
 * ShowAdCallback calls this once per shown ad, after it closes or fails to show.
 */
package ads;

/**
 * Told when a shown app open ad has closed or failed to show.
 */
public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
