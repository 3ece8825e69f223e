// Stands for com.google.android.gms.tasks.Task under the names the merged code uses; it hands on to the served task.
package tasks;

public class Task {
    public final com.google.android.gms.tasks.Task task;

    public Task(com.google.android.gms.tasks.Task task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public boolean isCanceled() {
        return task.isCanceled();
    }

    public Exception getException() {
        return task.getException();
    }

    public Object getResult() {
        return task.getResult();
    }
}
