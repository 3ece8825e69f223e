// Stands for a play-services AIDL proxy base (remote binder y, interface descriptor A).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class md {
    public final IBinder y;
    public final String A;

    public md(IBinder y, String A) {
        this.y = y;
        this.A = A;
    }
}
