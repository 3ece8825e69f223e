/*
 * Receives a `Throwable` reported by the concurrency code.
 */
package app.concurrent;

import app.common.IndexedCallback;

public interface ErrorListener {
    /**
     * Shared instance of the common callback type, built with the argument 9.
     */
    public static final IndexedCallback DEFAULT = new IndexedCallback(9);

    void onError(Throwable th);
}
