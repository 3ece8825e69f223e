// Stands for com.google.android.gms.tasks.TaskCompletionSource.
package tasks;

public class TaskSource {
    public final Task task = new Task();
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        task.successful = true;
    }
}
