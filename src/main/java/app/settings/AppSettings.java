/*
 * Wraps one private SharedPreferences file as a lazily created, process-wide singleton built from
 * the application context.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.velrenix.babyfashion.MyApp;

/**
 * The app's settings: one SharedPreferences file that the remote config values are copied into
 * and that the screens read.
 */
public final class AppSettings {
    /**
     * Created on the first getInstance call; that method is synchronized so two threads cannot
     * each create an instance.
     */
    public static AppSettings instance;
    public final SharedPreferences prefs;

    private AppSettings(Context context) {
        this.prefs = context.getSharedPreferences("appsettings", Context.MODE_PRIVATE);
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(MyApp.getInstance());
        }
        return instance;
    }

    // The file host's access token, copied from the remote config key "accesstoken".
    public final String getAuthToken() {
        // The value is read under its own stored key, which differs from the remote config key it
        // was copied from.
        return prefs.getString("gitaccestosbcbdvbbv", "");
    }
}
