// Stands for Firebase Crashlytics' send-cached-reports continuation (no reports are sent here: it passes the result on).
package app.measurement;

import java.util.concurrent.Executor;

import app.task.TaskCallable;

public class CachedReportsContinuation {
    public CachedReportsContinuation(TaskCallable owner, Executor executor) {
    }

    public Object then(Object result) {
        return result;
    }
}
