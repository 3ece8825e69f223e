/*
 * When called, renders a view as it currently looks into a bitmap sized to its width and height.
 * As a Callable, it runs wherever its caller submits it.
 */
package app.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.concurrent.Callable;

/**
 * Draws a view into a new ARGB_8888 bitmap of its size (kind 2: the editor's composition, for
 * saving).
 */
public final class ViewCaptureTask implements Callable<Bitmap> {
    public final View view;

    public ViewCaptureTask(int kind, View view) {
        this.view = view;
    }

    @Override
    public Bitmap call() {
        // The view must already be laid out, since Bitmap.createBitmap throws for a width or
        // height of 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
