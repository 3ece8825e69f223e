/*
 * Base for the app's screens. On create it builds a progress dialog, records the status bar height
 * in UiUtils and registers itself with the application for ad readiness. On each resume it
 * compares the installed version code with a stored limit and may show a non-cancelable update
 * dialog. On stop it dismisses both dialogs. It also offers a rewarded video prompt whose Yes
 * button hands a RewardCallback to RewardedShowClickListener.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.velrenix.babyfashion.MyApp;
import com.velrenix.babyfashion.R;

import app.callbacks.AdCallback;
import app.listeners.RewardCallback;
import app.settings.AppSettings;
import app.ui3.UiUtils;
import app.util.DialogBuilder;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public ProgressDialog progressDialog;
    public AlertDialog updateDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.progressDialog = new ProgressDialog(this);
        // Looks up the platform status bar height resource by name. An identifier of 0 means it
        // was not found, so 25 pixels is used instead.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        UiUtils.statusBarHeight = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 25;
        ((MyApp) getApplication()).adsReadyListener = new AdCallback(2, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the package lookup fails this stays 0, which is at or below any non-negative stored
        // limit, so the update dialog then shows.
        int versionCode = 0;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Versions at or below the stored restricted version code are asked to update
        if (versionCode <= ((SharedPreferences) AppSettings.getInstance().prefs).getInt("restrvercode", 8) && !isFinishing() && !isDestroyed()
                && (this.updateDialog == null || !this.updateDialog.isShowing())) {
            // The guard keeps the dialog off a finishing or destroyed activity, where showing a
            // window fails. Because this runs on every resume, the dialog returns each time it is
            // no longer showing.
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.params.title = dialogBuilder.params.context.getText(R.string.alert);
            dialogBuilder.params.message = dialogBuilder.params.context.getText(R.string.restrict_msg);
            // Back and outside taps cannot close it, and update is its only button.
            dialogBuilder.params.cancelable = false;
            dialogBuilder.setPositiveButton(R.string.update, new UpdateButtonListener(1, this));
            this.updateDialog = dialogBuilder.create();
            this.updateDialog.show();
        }
    }

    @Override
    public final void onStop() {
        // Dismissed before stopping so neither dialog stays attached to a stopped window; the
        // update dialog comes back with the next resume.
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        if (this.updateDialog != null) {
            this.updateDialog.dismiss();
        }
        super.onStop();
    }

    /**
     * Skipped on a finishing or destroyed activity. The work goes through runOnUiThread, so it
     * runs on the main thread whichever thread calls this.
     */
    public void onMobileAdInitialized() {
        Log.d("BaseActivity", "onMobileAdInitializedSuccess: ");
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(new app.editor.UiThreadRunnable(5, this));
        }
    }

    /**
     * Yes passes callback on to the ad flow. No only closes the dialog. If the user cancels, the
     * callback is never handed over.
     */
    public final void showRewardedVideoDialog(RewardCallback callback) {
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.params.title = dialogBuilder.params.context.getText(R.string.RewardedVideo_watch_title);
        dialogBuilder.params.message = dialogBuilder.params.context.getText(R.string.rewarded_video_mesage);
        dialogBuilder.params.cancelable = true;
        dialogBuilder.setPositiveButton(R.string.yes_text, new RewardedShowClickListener(this, callback));
        DismissClickListener dismissClickListener = new DismissClickListener(0);
        dialogBuilder.params.negativeText = dialogBuilder.params.context.getText(R.string.no_text);
        dialogBuilder.params.negativeListener = dismissClickListener;
        dialogBuilder.create().show();
    }
}
