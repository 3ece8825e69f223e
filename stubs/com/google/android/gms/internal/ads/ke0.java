// Stands for the AdMob SDK's CSI event logger.
package com.google.android.gms.internal.ads;

public class ke0 {
}
