// Stands for a Crashlytics report attachment (NDK payload).
package app.report;

public class ReportAttachment {
}
