// Stand-in for Firebase Storage's FileDownloadTask: its success and failure listener queues; listeners run on the
// main thread, also when they are registered after the download has finished.
package app.cloud;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

public final class DownloadTask {
    public final ListenerQueue successListeners = new ListenerQueue();
    public final ListenerQueue failureListeners = new ListenerQueue();
    private boolean done;
    private TaskSnapshot snapshot;
    private Exception exception;

    /**
     * There is no progress, pause or cancel state here, unlike Firebase Storage's
     * FileDownloadTask: a task only ends as succeeded or failed.
     */
    synchronized void succeed(TaskSnapshot result) {
        done = true;
        snapshot = result;
        successListeners.fire();
    }

    synchronized void fail(Exception e) {
        done = true;
        exception = e;
        failureListeners.fire();
    }

    private void deliver(Object listener, boolean success) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                ((OnSuccessListener) listener).onSuccess(snapshot);
            } else {
                ((OnFailureListener) listener).onFailure(exception);
            }
        });
    }

    /** The download's result (the app reads nothing from it). */
    public static final class TaskSnapshot {
    }

    /** The listeners of one outcome (the activity scope is not used here). */
    public final class ListenerQueue {
        private final List<Object> listeners = new ArrayList<>();

        public void register(Activity activity, Object listener) {
            synchronized (DownloadTask.this) {
                listeners.add(listener);
                if (done && isOwnOutcome()) {
                    deliver(listener, this == successListeners);
                }
            }
        }

        private boolean isOwnOutcome() {
            return (this == successListeners) == (exception == null);
        }

        void fire() {
            if (isOwnOutcome()) {
                for (Object listener : listeners) {
                    deliver(listener, this == successListeners);
                }
            }
        }
    }
}
