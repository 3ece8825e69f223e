// Stands for the play-services Continuation that the app-set-id fallback implements.
package common;

public interface ResultHandler {
    Object resolveAppSetId(tasks.Task task);
}
