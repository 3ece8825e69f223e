// Stand-in declaration for an ML Kit telemetry event (inference log event); only the members the merged code uses.
package app.ads.internal;

public class InferenceEvent {
    public CommonLogEvent commonLogEvent;
    public Object imageInfo;
    public Object detectorOptions;
}
