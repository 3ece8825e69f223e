package app.options;

import app.engine.StickerFragment;

public interface ResourceTransformation
extends DigestContributor {
    /**
     * Returns a resource transformed to the given size. As a DigestContributor it also contributes
     * to digests.
     */
    public StickerFragment transform(com.bumptech.glide.GlideContext glide, StickerFragment resource, int width, int height);
}
