// Stand-in for Firebase Storage (FirebaseStorage): no cloud bucket; the bucket is a folder or a local URL taken
// from the app setting "storagebucket" (AppSettings), so runs and tests point it at this machine.
package app.cloud;

import android.content.SharedPreferences;

import app.settings.AppSettings;

public final class CloudStorage {
    public static final String BUCKET_KEY = "storagebucket";
    private static final CloudStorage INSTANCE = new CloudStorage();

    public static CloudStorage getInstance() {
        return INSTANCE;
    }

    // The bucket's root, read from the setting each time, so a changed setting takes effect at once.
    public CloudFileRef getReference() {
        SharedPreferences prefs = AppSettings.getInstance().prefs;
        // The bucket comes from the app setting, whereas Firebase Storage takes it from the app's
        // options.
        return new CloudFileRef(prefs.getString(BUCKET_KEY, ""), "");
    }
}
