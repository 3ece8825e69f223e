/*
 * Defines one feature identifier and a one-element array holding that same identifier.
 */
package app.internal;

import features.FeatureId;

public abstract class AppSetIdKeys {
  public static final FeatureId appSetId = new FeatureId("app_set_id");

  public static final FeatureId[] appSetIds = new FeatureId[] {appSetId};
}
