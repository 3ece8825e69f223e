// Stands for Firebase Analytics' measurement AppMetadata.
package app.measurement;

public class AppInfo {
    public String appId;
    public String consent;
}
