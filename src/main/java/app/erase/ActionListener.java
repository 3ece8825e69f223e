/*
 * Receives erase history changes. Calls may arrive off the UI thread, so any view work must be
 * posted to it.
 */
package app.erase;

/**
 * Told by EraserView and FloodFillTask after each stroke or fill, with the mode that made it (5
 * after a lasso). FloodFillTask calls it from its worker thread.
 */
public interface ActionListener {
    void onHistoryChanged(int mode);
}
