package app.options;

import java.io.IOException;

import app.engine.StickerFragment;

/**
 * Decodes a source into a resource at the requested width and height under the given options.
 */
public interface ResourceDecoder {
    StickerFragment decode(Object source, int width, int height, Options options) throws IOException;

    boolean handles(Object source, Options options) throws IOException;
}
