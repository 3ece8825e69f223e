// Stands for an AdMob SDK internal: the secondary signal source.
package com.google.android.gms.internal.ads;

public class qz0 extends rz0 {
}
