// Stands for the AdMob SDK's FutureCallback (success i, failure o).
package com.google.android.gms.internal.ads;

public interface r71 {
    void i(Object result);

    void o(Throwable error);
}
