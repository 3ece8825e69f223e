// Stands for an AdMob SDK internal: the ad signal loader.
package app.crash;

import com.google.android.gms.internal.ads.nu;

import app.async.Task;

public class AdSignalLoader {
    public static Task load(AdSignalLoader loader, nu request) {
        Task task = new Task();
        task.result = request;
        return task;
    }
}
