// Stands for ML Kit vision-common's telemetry send task (logger, event, event name, app id): no telemetry is sent here.
package i;

public final class g_2 implements Runnable {
    public final Object logger;
    public final Object event;
    public final Object eventName;
    public final Object appId;

    public g_2(Object logger, Object event, Object eventName, Object appId, int kind) {
        this.logger = logger;
        this.event = event;
        this.eventName = eventName;
        this.appId = appId;
    }

    @Override
    public void run() {
    }
}
