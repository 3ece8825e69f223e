// Stands for Firebase Crashlytics' send-cached-reports continuation.
package app.measurement;

import java.util.concurrent.Executor;

import app.task.TaskCallable;

public class CachedReportsContinuation {
    public final TaskCallable owner;
    public final Executor executor;

    public CachedReportsContinuation(TaskCallable owner, Executor executor) {
        this.owner = owner;
        this.executor = executor;
    }

    public Object then(Object result) {
        return result;
    }
}
