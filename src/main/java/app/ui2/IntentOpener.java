/*
 * Receives an IntentHolder as a callback result and starts an activity from MainActivity with it.
 * When the holder's flag is set, the holder's own intent is started; otherwise an ACTION_VIEW
 * intent is built from the stored url. Both branches of onSuccess do the same thing, so the action
 * value does not change the outcome.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;

import app.task.Callback;
import app.ui3.IntentHolder;

import com.velrenix.babyfashion.MainActivity;

public final class IntentOpener implements Callback {
    public final int action;
    public final MainActivity activity;
    public final String url;

    public IntentOpener(MainActivity mainActivity, String str, int i) {
        this.action = i;
        this.activity = mainActivity;
        this.url = str;
    }

    // Starts the held intent when it is usable, otherwise opens the url in a viewer.
    @Override // app.task.Callback
    public final void onSuccess(Object obj) {
        int i = this.action;
        String str = this.url;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                IntentHolder intentHolder = (IntentHolder) obj;
                if (intentHolder.flag) {
                    mainActivity.startActivity(intentHolder.intent);
                    return;
                } else {
                    // Uri.parse does not validate the url, so a url that no installed app can view
                    // makes startActivity throw ActivityNotFoundException.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    return;
                }
            default:
                IntentHolder intentHolder2 = (IntentHolder) obj;
                if (!intentHolder2.flag) {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    return;
                } else {
                    mainActivity.startActivity(intentHolder2.intent);
                    return;
                }
        }
    }
}
