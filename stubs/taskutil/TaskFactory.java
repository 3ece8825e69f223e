// Stands for com.google.android.gms.tasks.Tasks.forException.
package taskutil;

import tasks.Task;

public final class TaskFactory {
    public static Task forException(Exception exception) {
        Task task = new Task();
        task.exception = exception;
        return task;
    }
}
