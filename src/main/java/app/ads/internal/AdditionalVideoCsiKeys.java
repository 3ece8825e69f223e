/*
 * Declares one FeatureKey named "additional_video_csi" and an array whose only element is that
 * key.
 */
package app.ads.internal;

import feature.FeatureKey;

public abstract class AdditionalVideoCsiKeys {
    public static final FeatureKey additionalVideoCsiKey = new FeatureKey("additional_video_csi");
    public static final FeatureKey[] additionalVideoCsiKeys = {additionalVideoCsiKey};
}
