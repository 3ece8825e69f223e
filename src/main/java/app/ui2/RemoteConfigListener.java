/*
 * Runs when the remote config fetch task completes and copies its values into the app's shared
 * preferences. Results of remoteConfig.b are stored as strings and results of remoteConfig.a as
 * booleans, each under a preference key of its own. The last value, a restricted version code, is
 * parsed into an int before it is stored. Nothing is written when the task fails.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.settings.AppSettings;

import com.velrenix.babyfashion.MainActivity;

public final class RemoteConfigListener implements OnCompleteListener {
    public final MainActivity activity;

    public RemoteConfigListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Copies the fetched remote config values into the shared preferences.
    @Override
    public final void onComplete(Task task) {
        MainActivity mainActivity = this.activity;
        // Values are copied only when the task succeeded. On failure a short toast appears and all
        // stored preferences keep their earlier values.
        if (task.isSuccessful()) {
            // Each value uses a separate editor and apply(), so the writes land one by one rather
            // than as a single transaction, reaching memory at once and disk asynchronously.
            AppSettings settings = AppSettings.getInstance();
            String privacyPolicyUrl = mainActivity.remoteConfig.b("privacypolicyurl");
            ((SharedPreferences) settings.prefs).edit().putString("privacypolicyurl", privacyPolicyUrl).apply();
            AppSettings settings1 = AppSettings.getInstance();
            boolean showOnMenu = mainActivity.remoteConfig.a("wedding_dress_inapp_visibility_menu");
            ((SharedPreferences) settings1.prefs).edit().putBoolean("inappshowonmenu", showOnMenu).apply();
            AppSettings settings2 = AppSettings.getInstance();
            boolean showOnShare = mainActivity.remoteConfig.a("wedding_dress_inapp_visibility_share");
            ((SharedPreferences) settings2.prefs).edit().putBoolean("inappshowonshare", showOnShare).apply();
            String accessToken = mainActivity.remoteConfig.b("accesstoken");
            ((SharedPreferences) AppSettings.getInstance().prefs).edit().putString("gitaccestosbcbdvbbv", accessToken).apply();
            AppSettings settings3 = AppSettings.getInstance();
            String appPromotionUrl = mainActivity.remoteConfig.b("apppromotionurl");
            ((SharedPreferences) settings3.prefs).edit().putString("appprocbjhsmotionurl", appPromotionUrl).apply();
            String stickersRemotePath = mainActivity.remoteConfig.b("stickers_remote_path");
            ((SharedPreferences) AppSettings.getInstance().prefs).edit().putString("stickersremotepath", stickersRemotePath).apply();
            AppSettings settings4 = AppSettings.getInstance();
            String stickersFilePath = mainActivity.remoteConfig.b("stickers_file_path");
            ((SharedPreferences) settings4.prefs).edit().putString("stickersfilepath", stickersFilePath).apply();
            AppSettings settings5 = AppSettings.getInstance();
            String suitRemotePath = mainActivity.remoteConfig.b("suit_remote_base_path");
            ((SharedPreferences) settings5.prefs).edit().putString("suitRemotePath", suitRemotePath).apply();
            AppSettings settings6 = AppSettings.getInstance();
            String suitFileName = mainActivity.remoteConfig.b("suit_file_name");
            ((SharedPreferences) settings6.prefs).edit().putString("suitFilePath", suitFileName).apply();
            AppSettings settings7 = AppSettings.getInstance();
            String bgRemotePath = mainActivity.remoteConfig.b("bg_remote_base_path");
            ((SharedPreferences) settings7.prefs).edit().putString("bgremotepath", bgRemotePath).apply();
            AppSettings settings8 = AppSettings.getInstance();
            String bgFilePath = mainActivity.remoteConfig.b("bg_filepath");
            ((SharedPreferences) settings8.prefs).edit().putString("bggFilePath", bgFilePath).apply();
            AppSettings settings9 = AppSettings.getInstance();
            String promotionalApps = mainActivity.remoteConfig.b("promotional_apps");
            ((SharedPreferences) settings9.prefs).edit().putString("promotionalapps", promotionalApps).apply();
            AppSettings settings10 = AppSettings.getInstance();
            boolean showAppPromotion = mainActivity.remoteConfig.a("show_app_promotion");
            ((SharedPreferences) settings10.prefs).edit().putBoolean("showapppromotion", showAppPromotion).apply();
            // Parsing turns "42" into 42, which is stored under "restrvercode"; an empty or
            // non-numeric string such as "4a" throws NumberFormatException instead.
            String b = mainActivity.remoteConfig.b("restrictedversioncode");
            try {
                int parseInt = Integer.parseInt(b.concat(""));
                ((SharedPreferences) AppSettings.getInstance().prefs).edit().putInt("restrvercode", parseInt).apply();
            } catch (NumberFormatException e) {
                // A bad version code is only logged, so "restrvercode" keeps its earlier value
                // while all other values from this fetch are already written.
                Log.e(mainActivity.getClass().getName(), "RemoteConfig.NumberFormatException:" + e.getMessage());
            }
        } else {
            // The toast is the only sign of a failed fetch; no retry is started here.
            Toast.makeText(mainActivity, "Task Unsuccessful", Toast.LENGTH_SHORT).show();
        }
    }
}
