// Stands for an AdMob SDK internal: the ad signal loader.
package app.crash;

import app.binding.TextColorPanelBinding;
import com.google.android.gms.tasks.Tasks;

import app.async.Task;

public class AdSignalLoader {
    public static Task load(AdSignalLoader loader, TextColorPanelBinding request) {
        return new Task(Tasks.forResult(request));
    }
}
