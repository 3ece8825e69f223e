// Stands for an AdMob SDK internal: the signal-collection callable (source picked by kind).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

import app.binding.SuitFragmentBinding;

public class nz0 implements Callable {
    public final SuitFragmentBinding owner;
    public final int kind;

    public nz0(SuitFragmentBinding owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return ((rz0) (kind == 0 ? owner.fourthView : owner.fifthView)).a();
    }
}
