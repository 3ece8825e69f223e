// Stands for an AdMob SDK internal component.
package com.google.android.gms.internal.ads;

public class ki0 {
}
