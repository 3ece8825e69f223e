// Stands for a play-services AIDL proxy.
package service;

import android.os.IBinder;

public class ServiceProxy extends com.google.android.gms.internal.ads.md {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
