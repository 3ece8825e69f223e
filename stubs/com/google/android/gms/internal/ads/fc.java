// Stands for an AdMob SDK internal: user-presence signal.
package com.google.android.gms.internal.ads;

public class fc {
    public Object a;
}
