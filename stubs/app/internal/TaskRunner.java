// Stands for com.google.android.gms.tasks.Tasks (call, forResult) from play-services-tasks: the served methods.
package app.internal;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.async.TaskImpl;
import app.tasks.ExecutorTask;

public final class TaskRunner {
    public static ExecutorTask call(Callable callable, Executor executor) {
        return new ExecutorTask(Tasks.call(executor, callable));
    }

    public static ExecutorTask forResult(Object result) {
        return new ExecutorTask(Tasks.forResult(result));
    }

    public static TaskImpl completedTask(Object result) {
        return new TaskImpl(Tasks.forResult(result));
    }
}
