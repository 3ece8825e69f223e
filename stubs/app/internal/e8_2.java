// Stands for ML Kit vision-common's telemetry logger: last log time per event (i), the app-id task (e), the library name (g).
package app.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

public final class e8_2 {
    public final HashMap i = new HashMap();
    public final Task e;
    public final String g;

    public e8_2(b8_2 options) {
        this.g = options.libraryName;
        this.e = Tasks.forResult(options.libraryName);
    }
}
