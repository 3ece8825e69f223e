/*
 * Holds one shared constant, created once when the class loads.
 */
package app.internal;

import com.google.android.gms.internal.ads.lg0;

public abstract class ConfigHolderB {
  public static final lg0 config = new lg0(14);
}
