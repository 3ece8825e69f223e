// Stands for Crashlytics' AutoValue CrashlyticsReport implementation.
package app.report;

/**
 * Has no generated equals or hashCode, so reports compare by identity, unlike AutoValue classes.
 */
public class CrashReport extends Report {
    public final String sdkVersion;
    public final String gmpAppId;
    public final Integer platform;
    public final String installationUuid;
    public final String buildVersion;
    public final String displayVersion;
    public final ReportSection section;
    public final ReportAttachment attachment;

    public CrashReport(String sdkVersion, String gmpAppId, Integer platform, String installationUuid,
                       String buildVersion, String displayVersion, ReportSection section, ReportAttachment attachment) {
        this.sdkVersion = sdkVersion;
        this.gmpAppId = gmpAppId;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.section = section;
        this.attachment = attachment;
    }
}
