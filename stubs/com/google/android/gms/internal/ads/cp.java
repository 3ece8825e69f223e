// Stands for an AdMob SDK internal: the ad-loader client.
package com.google.android.gms.internal.ads;

public class cp {
}
