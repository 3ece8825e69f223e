// Stands for com.google.android.gms.tasks.Task (play-services-tasks) as the Crashlytics internals use it.
package app.async;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

import app.measurement.CachedReportsContinuation;

public class Task extends tasks.Task {
    public Task(com.google.android.gms.tasks.Task task) {
        super(task);
    }

    public TaskImpl continueOnSuccess(Executor executor, CachedReportsContinuation continuation) {
        return new TaskImpl(task.onSuccessTask(executor, result -> Tasks.forResult(continuation.then(result))));
    }
}
