// Stands for com.google.android.gms.tasks.Task (play-services-tasks) as the AdMob internals use it.
package app.tasks;

public class Task {
    public volatile boolean complete;
    public volatile Object result;
    public volatile Exception exception;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        return result;
    }
}
