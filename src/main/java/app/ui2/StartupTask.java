/*
 * Runnable that does one startup job on MainActivity, chosen by its action. Action 0 initializes
 * the Mobile Ads SDK, with a MobileAdsInitializer that reports back to the activity, and then the
 * Audience Network SDK. Any other value passes the home header layout to ActivityUtils.loadBanner.
 */
package app.ui2;

import android.widget.LinearLayout;

import app.binding.MainContentHomeBinding;
import app.util.ActivityUtils;

import com.facebook.ads.AudienceNetworkAds;
import com.velrenix.babyfashion.MainActivity;
import com.google.android.gms.ads.MobileAds;

public final class StartupTask implements Runnable {
    public final int action;
    public final MainActivity activity;

    public StartupTask(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                MobileAds.initialize(mainActivity, new MobileAdsInitializer(mainActivity, 0));
                AudienceNetworkAds.initialize(mainActivity);
                return;
            default:
                ActivityUtils.loadBanner(mainActivity, (LinearLayout) ((MainContentHomeBinding) mainActivity.activityBinding.content).headerLayout);
                return;
        }
    }
}
