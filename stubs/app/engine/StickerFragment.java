// Stand-in for Glide's Resource interface under an invented name (com.bumptech.glide.load.engine.Resource); not the app's sticker fragment.
package app.engine;

import com.bumptech.glide.load.engine.Resource;

public interface StickerFragment extends Resource {
}
