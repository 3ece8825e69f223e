// Stands for the AdMob SDK's mediation native listener proxy (video end r).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class jp {
    public void r() throws RemoteException {
    }
}
