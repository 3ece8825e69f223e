// Stands for com.google.android.gms.tasks.TaskCompletionSource: the served class.
package tasks;

public class TaskSource extends com.google.android.gms.tasks.TaskCompletionSource {
}
