// Stands for a Crashlytics report model (CrashlyticsReport).
package app.report;

public class Report {
}
