/*
 * Holds one shared constant built from a fixed key string.
 */
package app.internal;

import com.google.android.gms.internal.ads.bj;

public abstract class PanExperimentFlags {
  public static final bj panExperiment =
      new bj(4, "", "gads:pan:experiment_id");
}
