// Stands for an AdMob SDK internal: the background ping thread. The ads stand-ins use no network, so the ping is only logged.
package worker;

import android.util.Log;

public class BackgroundThread extends Thread {
    public final String url;

    public BackgroundThread(int kind, String url) {
        this.url = url;
    }

    @Override
    public void run() {
        Log.d("Ads", "Ping (not sent, no network in the ads stand-in): " + url);
    }
}
