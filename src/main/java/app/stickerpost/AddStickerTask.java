/*
 * Packs a StickerView and a sticker into a Runnable, so adding the sticker can be posted and run
 * later, centred via StickerView.CENTER.
 */
package app.stickerpost;

import com.velrenix.babyfashion.views.StickerView;

import app.sticker.DrawableSticker;

/**
 * Adds a sticker in the middle of the StickerView once it has been laid out.
 */
public final class AddStickerTask implements Runnable {
    public final StickerView stickerView;
    public final DrawableSticker sticker;

    public AddStickerTask(StickerView stickerView, DrawableSticker sticker) {
        this.stickerView = stickerView;
        this.sticker = sticker;
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes this Runnable.
        stickerView.addSticker(sticker, StickerView.CENTER);
    }
}
