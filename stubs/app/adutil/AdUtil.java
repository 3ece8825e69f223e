// Stands for an AdMob SDK internal: sends an SDK event ping through a query handler.
package app.adutil;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import query.QueryHandler;

public class AdUtil {
    public static void sendEvent(Context context, String version, Bundle bundle, QueryHandler handler) {
        Uri.Builder builder = new Uri.Builder().path("gen_204").appendQueryParameter("v", version);
        for (String key : bundle.keySet()) {
            builder.appendQueryParameter(key, String.valueOf(bundle.get(key)));
        }
        handler.startQuery(builder.build().toString());
    }
}
