// Stands for com.google.android.gms.tasks.Tasks (call, forResult) from play-services-tasks.
package app.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.async.TaskImpl;
import app.tasks.ExecutorTask;

public final class TaskRunner {
    public static ExecutorTask call(Callable callable, Executor executor) {
        ExecutorTask task = new ExecutorTask();
        executor.execute(() -> {
            try {
                task.result = callable.call();
            } catch (Exception e) {
                task.exception = e;
            }
            task.complete = true;
        });
        return task;
    }

    public static ExecutorTask forResult(Object result) {
        ExecutorTask task = new ExecutorTask();
        task.result = result;
        task.complete = true;
        return task;
    }

    public static TaskImpl completedTask(Object result) {
        TaskImpl task = new TaskImpl();
        task.result = result;
        return task;
    }
}
