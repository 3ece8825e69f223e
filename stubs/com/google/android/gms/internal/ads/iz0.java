// Stands for an AdMob SDK internal: signal configuration.
package com.google.android.gms.internal.ads;

public class iz0 {
}
