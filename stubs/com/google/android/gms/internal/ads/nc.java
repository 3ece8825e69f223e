// Stands for an AdMob SDK internal: request info.
package com.google.android.gms.internal.ads;

public class nc {
}
