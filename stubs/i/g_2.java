// Stands for ML Kit vision-common's telemetry send task (logger, event, event name, app id): no telemetry is sent here.
package i;

public final class g_2 implements Runnable {
    public g_2(Object logger, Object event, Object eventName, Object appId, int kind) {
    }

    /**
     * Does nothing, so no telemetry event is ever sent.
     */
    @Override
    public void run() {
    }
}
