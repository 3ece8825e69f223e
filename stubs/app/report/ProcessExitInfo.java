// Stands for Crashlytics' ApplicationExitInfo report model.
package app.report;

public class ProcessExitInfo {
    public ProcessExitInfo(Integer pid, String processName, Integer reasonCode, Integer importance,
                           Long pss, Long rss, Long timestamp, String traceFile) {
    }
}
