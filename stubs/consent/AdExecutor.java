// Stand-in for the User Messaging Platform's executor holder: runs consent work on a background thread.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutor {
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
}
