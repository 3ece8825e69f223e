/*
 * Wraps two Context calls: starting a foreground service and registering a broadcast receiver. A
 * registration that asks for RECEIVER_NOT_EXPORTED without a permission is turned into a
 * permission-guarded registration using a permission name scoped to the package, which the app
 * itself must hold. Every other registration passes its permission through and keeps only the
 * RECEIVER_VISIBLE_TO_INSTANT_APPS bit of the flags.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

public abstract class ReceiverCompat {

    public static ComponentName startForegroundServiceCompat(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        // A not-exported receiver without a permission is guarded by the app's own dynamic permission
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
            // The name is the package name plus a fixed suffix, so each app checks its own
            // permission.
            broadcastPermission =
                context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";

            // Throws a RuntimeException at once when the app does not hold that permission,
            // instead of registering anyway.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, broadcastPermission)
                != PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException("Permission " + broadcastPermission + " is required by "
                    + "your application to receive broadcasts, please add it to your manifest");
            }

            // This overload takes no flags, so here the permission alone guards delivery.
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler);
        } else {
            // The mask keeps only the instant-apps bit and drops every other flag bit, including
            // RECEIVER_EXPORTED.
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags
                & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
        }
    }
}
