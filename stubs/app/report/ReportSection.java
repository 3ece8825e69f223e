// Stands for a Crashlytics report section (session).
package app.report;

public class ReportSection {
}
