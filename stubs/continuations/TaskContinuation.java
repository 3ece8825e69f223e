// Stands for Firebase Remote Config's "fetch done, result dropped" continuation (r -> Tasks.forResult(null)).
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskContinuation implements SuccessContinuation<Object, Object> {
    public TaskContinuation(int kind) {
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
