/*
 * Runs a task on the shared single worker thread and delivers its outcome to the main thread. Each
 * call creates a Handler on the main looper, so run may be called from any thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's task runner: run runs a Callable on a background thread and posts its result, or the
 * exception it threw, to the Callback on the main thread.
 */
public final class BackgroundRunner {
    // One worker thread for the whole app, so tasks run in the order they were given.
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public BackgroundRunner(int kind) {
    }

    public final void run(Callable callable, Callback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                // Only Exception is caught; an Error thrown by the task ends that task with no
                // callback at all.
                Object result = callable.call();
                handler.post(() -> callback.onSuccess(result));
            } catch (Exception e) {
                handler.post(() -> callback.onFailure(e));
            }
        });
    }
}
