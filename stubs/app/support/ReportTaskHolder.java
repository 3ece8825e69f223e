// Stands for a Firebase Crashlytics lambda capture (controller and task).
package app.support;

public class ReportTaskHolder {
    public Object controller;
    public Object task;
}
