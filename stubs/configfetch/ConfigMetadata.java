// Stands for Firebase Remote Config's ConfigMetadataClient (firebase-config, not served): the fetch settings and
// the last fetch's status and time, in their own SharedPreferences; app.config.fetch.ConfigSettings is the same
// client under the name the merged fetch code uses.
package configfetch;

import android.content.Context;

import app.config.fetch.ConfigSettings;

public final class ConfigMetadata extends ConfigSettings {
    public ConfigMetadata(Context context) {
        this.preferences = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
    }
}
