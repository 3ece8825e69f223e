// Stands for the play-services-tasks Task returned by Tasks.call(executor, callable).
package app.tasks;

import com.google.android.gms.internal.ads.oz0;

import java.util.concurrent.Executor;

public class ExecutorTask extends Task {
    public ExecutorTask(com.google.android.gms.tasks.Task task) {
        super(task);
    }

    public ExecutorTask addListener(Executor executor, oz0 listener) {
        task.addOnCompleteListener(executor, done -> listener.onComplete(this));
        return this;
    }
}
