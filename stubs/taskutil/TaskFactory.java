// Stands for com.google.android.gms.tasks.Tasks.forException: the served method.
package taskutil;

import com.google.android.gms.tasks.Tasks;

import tasks.Task;

public final class TaskFactory {
    public static Task forException(Exception exception) {
        return new Task(Tasks.forException(exception));
    }
}
