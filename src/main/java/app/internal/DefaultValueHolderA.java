/*
 * Holds one shared default value, created once when the class loads.
 */
package app.internal;

import com.google.android.gms.internal.ads.uv0;

public abstract class DefaultValueHolderA {
  public static final uv0 defaultValue =
      new uv0(6);
}
