// Stands for ML Kit's background executor used for telemetry.
package l9;

import java.util.concurrent.Executor;

public enum l_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        new Thread(command).start();
    }
}
