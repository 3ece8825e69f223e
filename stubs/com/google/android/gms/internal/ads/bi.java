// Stands for an AdMob SDK internal: a flag key.
package com.google.android.gms.internal.ads;

public class bi {
}
