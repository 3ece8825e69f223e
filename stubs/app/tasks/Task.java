// Stands for com.google.android.gms.tasks.Task (play-services-tasks) as the AdMob internals use it.
package app.tasks;

public class Task extends tasks.Task {
    public Task(com.google.android.gms.tasks.Task task) {
        super(task);
    }
}
