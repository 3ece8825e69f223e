// Stands for the play-services-tasks Task returned by Tasks.call(executor, callable).
package app.tasks;

import com.google.android.gms.internal.ads.oz0;

import java.util.concurrent.Executor;

public class ExecutorTask extends Task {
    public ExecutorTask addListener(Executor executor, oz0 listener) {
        executor.execute(() -> listener.onComplete(this));
        return this;
    }
}
