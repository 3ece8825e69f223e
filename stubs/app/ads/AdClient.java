// Stands for an AdMob SDK internal: the shared client singleton with its version info.
package app.ads;

import app.adutil.AdUtil;

public class AdClient {
    public static final AdClient INSTANCE = new AdClient();
    public final AdUtil util = new AdUtil();
    public final VersionInfo versionInfo = new VersionInfo();

    public static class VersionInfo {
        public String version = "0";
    }
}
