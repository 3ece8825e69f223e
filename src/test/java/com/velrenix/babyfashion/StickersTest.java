/*
 * Robolectric tests of the editor's sticker tool against the local file host. The tool reads a
 * sticker list from the bucket URL, downloads the tapped folder's image with the token as a bearer
 * header and places it on the photo, or shows a no-data message when there is no list. The sticker
 * layer moves, scales and deletes stickers by touch. Native graphics mode is needed because
 * results are checked by drawing the layer and reading its pixels.
 */
package com.velrenix.babyfashion;

import static com.velrenix.babyfashion.Fixtures.drawn;
import static com.velrenix.babyfashion.Fixtures.idle;
import static com.velrenix.babyfashion.Fixtures.near;
import static com.velrenix.babyfashion.Fixtures.openEditor;
import static com.velrenix.babyfashion.Fixtures.page;
import static com.velrenix.babyfashion.Fixtures.png;
import static com.velrenix.babyfashion.Fixtures.solid;
import static com.velrenix.babyfashion.Fixtures.tapItem;
import static com.velrenix.babyfashion.Fixtures.openTool;
import static com.velrenix.babyfashion.Fixtures.touch;
import static com.velrenix.babyfashion.Fixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.sticker.DrawableSticker;
import com.velrenix.babyfashion.views.StickerView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersTest {
    /**
     * Differs from the yellow photo and the red test sticker, so one pixel read tells which is
     * drawn.
     */
    static final int SERVED_GREEN = Color.rgb(30, 170, 90);

    @Rule
    public final Fixtures.Host host = new Fixtures.Host();

    /** What the sticker layer shows at x, y. */
    static int shownAt(StickerView view, float x, float y) {
        // Coordinates are truncated to whole pixels and must lie inside the layer.
        return drawn(view).getPixel((int) x, (int) y);
    }

    // The sticker tab lists the stickers from storage; a tapped one is downloaded and shown on the photo.
    @Test
    public void stickerTappedIsDownloadedOntoThePhoto() throws Exception {
        // Page 2 is Stars; in this list format its only image is item.png.
        host.files.put("/bucket/stickers/stickerlist.txt", Fixtures.Host.list("Hearts", "Stars"));
        // Only the Stars image is served; a request for a Hearts image would get a 404.
        host.files.put("/stickers/Stars/item.png", png(solid(30, 40, SERVED_GREEN)));
        host.putInSettings();
        EditorActivity editor = openEditor(solid(30, 40, Color.YELLOW));
        Fragment stickers = openTool(editor, R.id.stickerText, "StickerFragment");

        // Page index 1 is Stars; its first grid item is tapped.
        tapItem(page(stickers, 1), 0);
        StickerView layer = editor.editorFragment.binding.stickerView;
        // The download runs in the background, so this polls until the layer holds the sticker.
        waitFor(() -> layer.stickers.size() == 1);
        assertTrue(near(SERVED_GREEN, shownAt(layer, layer.getWidth() / 2f, layer.getHeight() / 2f)));
        // The image request must carry the token from putInSettings as a Bearer header.
        assertTrue(host.authorizations.contains("/stickers/Stars/item.png Bearer tok"));
        assertTrue(new File(editor.getFilesDir(), "stickersfile.txt").isFile());
        assertEquals(View.GONE, stickers.getView().findViewById(R.id.nodata).getVisibility());
    }

    // With no list on the storage the tool says there is no data.
    @Test
    public void stickerToolWithNoListSaysSo() throws Exception {
        // No bodies are put, so every request, the list included, gets a 404.
        host.putInSettings();
        EditorActivity editor = openEditor(solid(30, 40, Color.YELLOW));
        TextView noData = openTool(editor, R.id.stickerText, "StickerFragment").getView().findViewById(R.id.nodata);
        // Waits until the tool has asked the bucket; idle then runs the handling of the failed
        // response.
        waitFor(() -> host.authorizations.stream().anyMatch(request -> request.startsWith("/bucket/")));
        idle();
        assertTrue(noData.isShown());
        assertEquals(editor.getString(R.string.nodataavailable), noData.getText().toString());
    }

    // A sticker on the photo is moved by a drag, grows with two fingers, and is deleted through its icon.
    @Test
    public void stickerIsMovedScaledAndDeleted() throws Exception {
        EditorActivity editor = openEditor(solid(30, 40, Color.YELLOW));
        StickerView layer = editor.editorFragment.binding.stickerView;
        // The sticker is centred on the layer, so the layer must be measured first.
        waitFor(() -> layer.getWidth() > 0);
        DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(editor.getResources(), solid(40, 40, Color.RED)));
        layer.addSticker(sticker, StickerView.CENTER);
        float cx = layer.getWidth() / 2f;
        float cy = layer.getHeight() / 2f;
        // An exact match: the new sticker covers the layer's middle unscaled by any blend.
        assertEquals(Color.RED, shownAt(layer, cx, cy));

        touch(layer, MotionEvent.ACTION_DOWN, cx, cy);
        touch(layer, MotionEvent.ACTION_MOVE, cx + 60, cy + 50);
        // A drag 60 right and 50 down moves the sticker's middle by the same amount, so the old
        // middle no longer shows red.
        touch(layer, MotionEvent.ACTION_UP, cx + 60, cy + 50);
        assertEquals(Color.RED, shownAt(layer, cx + 60, cy + 50));
        assertFalse(Color.RED == shownAt(layer, cx, cy));

        // 50 px right of the new middle, not covered before the pinch.
        assertFalse(Color.RED == shownAt(layer, cx + 60 + 50, cy + 50));
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // the fingers go in through the window, at the sticker's middle in window coordinates
        int[] at = new int[2];
        layer.getLocationInWindow(at);
        float x = at[0] + cx + 60;
        float y = at[1] + cy + 50;
        View window = layer.getRootView();
        window.dispatchTouchEvent(pinch(now, MotionEvent.ACTION_DOWN, 1, ids, x, y, 10));
        // The second finger's down carries pointer index 1 in the action's index bits.
        window.dispatchTouchEvent(pinch(now, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, x, y, 10));
        // Each finger goes from 10 to 30 px off the middle, so their distance grows from 20 to 60
        // px: a factor of three.
        window.dispatchTouchEvent(pinch(now, MotionEvent.ACTION_MOVE, 2, ids, x, y, 30));
        window.dispatchTouchEvent(pinch(now, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, ids, x, y, 30));
        window.dispatchTouchEvent(pinch(now, MotionEvent.ACTION_UP, 1, ids, x, y, 30));
        assertEquals("three times as large", Color.RED, shownAt(layer, cx + 60 + 50, cy + 50));

        // The test expects the delete icon at the first mapped corner, in layer coordinates.
        float[] corners = sticker.getMappedCorners();
        touch(layer, MotionEvent.ACTION_DOWN, corners[0], corners[1]);
        touch(layer, MotionEvent.ACTION_UP, corners[0], corners[1]);
        assertEquals(0, layer.stickers.size());
        assertFalse(Color.RED == shownAt(layer, cx + 60, cy + 50));
    }

    /** Two fingers on a horizontal line through x, y, spread from the middle by spread each. */
    static MotionEvent pinch(long now, int action, int count, MotionEvent.PointerProperties[] ids, float x, float y, float spread) {
        // Both fingers share y, pointer 0 at x - spread and pointer 1 at x + spread; with count 1
        // only pointer 0 is used. The trailing arguments are meta and button state 0, precision 1
        // and 1, then device id, edge flags, source and flags, all 0.
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x - spread;
        coords[0].y = y;
        coords[1].x = x + spread;
        coords[1].y = y;
        return MotionEvent.obtain(now, now, action, count, ids, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
