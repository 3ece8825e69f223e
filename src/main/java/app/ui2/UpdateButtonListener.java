/*
 * Sends the user to this app's store listing, trying the market scheme first and falling back to
 * the web address when no activity can handle it.
 */
package app.ui2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Dialog button listener; kind picks the action. Kind 1 is the update dialog's button: it opens
 * this app's store page, in the store app when one is installed, else in the browser.
 */
public final class UpdateButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public UpdateButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The target serves as the Activity that starts the store page.
        Activity activity = (Activity) target;
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
