/*
 * Holds one shared constant, created once when the class loads.
 */
package app.internal;

import com.google.android.gms.internal.ads.y70;

public abstract class ConfigHolderG {
  public static final y70 config = new y70(17);
}
