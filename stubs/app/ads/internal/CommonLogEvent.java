// Stand-in declaration for an ML Kit telemetry event (inference common log event); the merged code only names its type.
package app.ads.internal;

public class CommonLogEvent {
}
