// Stands for an AdMob SDK internal: a job that runs against a Context.
package app.ads;

import android.content.Context;

public interface ContextTask {
    Object run(Context context);
}
