/*
 * Receives the Mobile Ads SDK's initialization-complete callback and forwards it to the object
 * that started initialization. Action 0 expects a MainActivity and calls its
 * onMobileAdInitialized. Any other action expects the MyApp application and signals readiness
 * through its adsReadyListener.
 */
package app.ui2;

import android.content.ContextWrapper;
import android.util.Log;

import app.state.BooleanSignal;
import app.util.ActivityUtils;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.velrenix.babyfashion.MainActivity;
import com.velrenix.babyfashion.MyApp;

public final class MobileAdsInitializer implements OnInitializationCompleteListener {
    public final int action;
    public final ContextWrapper wrapper;

    public MobileAdsInitializer(ContextWrapper contextWrapper, int i) {
        this.action = i;
        this.wrapper = contextWrapper;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        int i = this.action;
        ContextWrapper contextWrapper = this.wrapper;
        // The wrapper must be the type the action expects, or the cast in that branch throws
        // ClassCastException; StartupTask passes the activity with action 0.
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) contextWrapper;
                Log.d("MainActivity", "initializeMobileAdsSdk: ");
                mainActivity.onMobileAdInitialized();
                return;
            default:
                MyApp myApp = (MyApp) contextWrapper;
                // The status object is only logged; neither branch looks at what it contains.
                Log.d("MyApp", "MobileAds initialize: " + initializationStatus);
                ActivityUtils.getInstance();
                BooleanSignal booleanSignal = myApp.adsReadyListener;
                // When adsReadyListener is null, the finished initialization is only logged. Otherwise
                // TRUE is posted to adsReadyListener.
                if (booleanSignal != null) {
                    booleanSignal.post(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
