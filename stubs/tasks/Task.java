// Stands for com.google.android.gms.tasks.Task as the app-set-id code uses it.
package tasks;

public class Task {
    public boolean successful;
    public boolean canceled;
    public Exception exception;

    public boolean isSuccessful() {
        return successful;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public Exception getException() {
        return exception;
    }
}
