// Stand-in for the User Messaging Platform's consent-info update (requestConsentInfoUpdate): no network;
// it finds that no consent form is required and calls the success listener on the main thread.
package app.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequestSettings;
import app.callbacks.AdCallback;
import com.google.android.ump.ConsentInformation;
import consent.AdExecutor;

public final class AdsInitRunnable implements Runnable {
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess;

    /**
     * All arguments except the success listener are ignored, so the failure callback never runs.
     */
    public AdsInitRunnable(AdExecutor executor, Activity activity, AdRequestSettings settings,
            ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess, AdCallback onFailure, int kind, int flags) {
        this.onSuccess = onSuccess;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
