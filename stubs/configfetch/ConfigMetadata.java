// Stands for Firebase Remote Config's ConfigMetadataClient (firebase-config, not served): the fetch settings and
// the last fetch's status and time, in their own SharedPreferences.
package configfetch;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigMetadata {
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public ConfigMetadata(Context context) {
        this.preferences = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
    }
}
