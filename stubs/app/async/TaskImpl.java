// Stands for the play-services-tasks Task implementation (zzw).
package app.async;

public class TaskImpl extends Task {
    public TaskImpl(com.google.android.gms.tasks.Task task) {
        super(task);
    }
}
