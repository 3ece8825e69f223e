// Stands for an AdMob SDK internal: a component dependency.
package com.google.android.gms.internal.ads;

public class tz {
}
