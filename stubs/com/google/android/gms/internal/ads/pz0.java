// Stands for an AdMob SDK internal: the primary signal source.
package com.google.android.gms.internal.ads;

public class pz0 extends rz0 {
}
