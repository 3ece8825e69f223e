/*
 * Runnable that loads url into one of an EditorFragment's image views with Glide. It uses the
 * application instance as the Glide context, so the request is not tied to the fragment's
 * lifecycle.
 */
package app.editor;

import com.velrenix.babyfashion.MyApp;

/**
 * mode 0 loads url into suitImage. Any other mode loads it into backgroundImage.
 */
public final class ImageLoadRunnable implements Runnable {
    public final int mode;
    public final EditorFragment owner;
    public final String url;

    public ImageLoadRunnable(EditorFragment editorFragment, String str, int i) {
        this.mode = i;
        this.owner = editorFragment;
        this.url = str;
    }

    @Override
    public final void run() {
        int i = this.mode;
        String str = this.url;
        EditorFragment editorFragment = this.owner;
        switch (i) {
            case 0:
                // The fragment's binding must be non-null when this runs, because the runnable
                // does not check it.
                com.bumptech.glide.Glide.with(MyApp.getInstance()).load(str).into(editorFragment.binding.suitImage);
                return;
            default:
                com.bumptech.glide.Glide.with(MyApp.getInstance()).load(str).into(editorFragment.binding.backgroundImage);
                return;
        }
    }
}
