// Stand-in declaration for a Tink internal shaded into the AdMob SDK (a primitive class); the merged code only names its class.
package com.google.android.gms.internal.ads;

public final class k81 {
}
