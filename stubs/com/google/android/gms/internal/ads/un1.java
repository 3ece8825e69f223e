// Stands for an AdMob SDK internal: a dependency-injection Provider (the merged code never asks one for its value).
package com.google.android.gms.internal.ads;

public interface un1 {
}
