// Stands for com.google.android.gms.tasks.Task (play-services-tasks) as the Crashlytics internals use it.
package app.async;

import java.util.concurrent.Executor;

import app.measurement.CachedReportsContinuation;

public class Task {
    public Object result;

    public TaskImpl continueOnSuccess(Executor executor, CachedReportsContinuation continuation) {
        TaskImpl next = new TaskImpl();
        executor.execute(() -> next.result = continuation.then(result));
        return next;
    }
}
