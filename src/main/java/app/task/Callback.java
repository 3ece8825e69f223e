/*
 * The outcome receiver for BackgroundRunner: implementations must handle success, while failure by
 * default is only logged.
 */
package app.task;

import android.util.Log;

/**
 * Receives the result of a task that BackgroundRunner ran, on the main thread.
 */
public interface Callback {
    void onSuccess(Object result);

    default void onFailure(Exception exc) {
        Log.e("TaskRunner", "task failed", exc);
    }
}
