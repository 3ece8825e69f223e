// Stands for an AdMob SDK internal: the remote ad-loader builder task.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.fr;

public class AdLoaderTask {
    public final cp client;

    public AdLoaderTask(Context context, cp client) {
        this.client = client;
    }

    public Object run(Context context, boolean remote) {
        return new fr(client);
    }
}
