// Stand-in declaration for a Tink internal shaded into the AdMob SDK (a key class); the merged code only names its class.
package com.google.android.gms.internal.ads;

public final class qa1 {
}
