package app.options;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation
extends DigestContributor {
    /**
     * Returns a resource transformed to the given size. As a DigestContributor it also contributes
     * to digests.
     */
    public Resource transform(com.bumptech.glide.GlideContext glide, Resource resource, int width, int height);
}
