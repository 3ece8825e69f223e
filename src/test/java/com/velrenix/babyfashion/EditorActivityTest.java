/*
 * Robolectric tests of the editor, from photo load to save and exit. A synthetic 60x80 photo, with
 * a red block beside a darker stripe, gives known colours for checking segmentation, the
 * magic-erase threshold, repair and manual erase. All of these are read back from the EraserView's
 * work bitmap through the at helper. Tool tabs, the suit-height bar, saving to CreatedPhoto and
 * the Back and exit-confirm sequence are driven through real views.
 */
package com.velrenix.babyfashion;

import static com.velrenix.babyfashion.Fixtures.drawn;
import static com.velrenix.babyfashion.Fixtures.idle;
import static com.velrenix.babyfashion.Fixtures.openTool;
import static com.velrenix.babyfashion.Fixtures.solid;
import static com.velrenix.babyfashion.Fixtures.tap;
import static com.velrenix.babyfashion.Fixtures.touch;
import static com.velrenix.babyfashion.Fixtures.waitFor;
import static com.velrenix.babyfashion.Fixtures.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import app.editor.EditorFragment;
import app.erase.EraserView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {
    /**
     * Far from red in every channel, so a fill started in the red block cannot reach it.
     */
    private static final int BACKGROUND = Color.rgb(200, 230, 255);

    // A 60x80 photo: a light background with a red block (x 20..39, y 25..54) in the middle and a dark red stripe
    // (x 40..44) beside it.
    private static EditorActivity openEditor() throws Exception {
        Bitmap bitmap = solid(60, 80, BACKGROUND);
        for (int y = 25; y < 55; y++) {
            for (int x = 20; x < 40; x++) {
                bitmap.setPixel(x, y, Color.RED);
            }
            for (int x = 40; x < 45; x++) {
                bitmap.setPixel(x, y, Color.rgb(190, 0, 0));
            }
        }
        EditorActivity editor = Fixtures.openEditor(bitmap);
        // The mask view exists and the canvas frame is hidden only once the cut-out is ready.
        waitFor(() -> editor.editorFragment.maskView != null
                && editor.editorFragment.binding.canvasFrame.getVisibility() == View.GONE);
        return editor;
    }

    // Photo point (x, y) of the 60x80 photo in the mask view's bitmap: padded by 40 px, then fitted to the canvas.
    private static int[] at(EraserView mask, int x, int y) {
        // 140 is the padded width, 60 plus 40 on each side; the padded height is 80 plus 80, or
        // 160. Example: a 280 px wide work bitmap gives a scale of 2, so photo point (30, 40) maps
        // to (140, 160).
        float scale = mask.workBitmap.getWidth() / 140f;
        return new int[] {Math.round((x + 40) * scale), Math.round((y + 40) * scale)};
    }

    // The photo is loaded, padded and fitted, the segmenter cuts its background away, the first bundled suit is
    // put on and the eraser canvas is ready.
    @Test
    public void openingAPhotoCutsItOutAndPutsOnTheFirstSuit() throws Exception {
        EditorActivity editor = openEditor();
        EditorFragment fragment = editor.editorFragment;
        EraserView mask = fragment.maskView;
        assertEquals(fragment.binding.textPanel, mask.getParent());
        // Fitting uses the smaller ratio; for a 420x640 view, min(3, 4) = 3 gives a width of 420.
        assertEquals(Math.round(140 * Math.min(fragment.viewWidth / 140f, fragment.viewHeight / 160f)),
                mask.workBitmap.getWidth());
        int[] subject = at(mask, 30, 40);
        int[] background = at(mask, 5, 5);
        assertEquals(Color.RED, mask.workBitmap.getPixel(subject[0], subject[1]));
        // A transparent corner shows the background was cut away.
        assertEquals(0, Color.alpha(mask.workBitmap.getPixel(background[0], background[1])));
        // The loading panel is still expected to show here, before the suit image arrives.
        assertEquals(View.VISIBLE, fragment.binding.loadingPanel.getVisibility());
        waitFor(() -> fragment.binding.suitImage.getDrawable() != null);
    }

    // Each tab of the tool bar opens its tool on the first tap; Back closes it and the editor is back in zoom mode.
    @Test
    public void toolBarTabsOpenTheirToolsAndBackClosesThem() throws Exception {
        EditorActivity editor = openEditor();
        // Each tab is paired by index with the tag its tool is added under.
        int[] tabs = {R.id.suitText, R.id.eraserText, R.id.bgText, R.id.textText, R.id.stickerText};
        String[] tags = {"SuitLocalFragment", "EraseBtnFragment", "bglocalfragment", "TextFragment", "StickerFragment"};
        View toolBar = editor.findViewById(R.id.fragmentContainer);
        for (int i = 0; i < tabs.length; i++) {
            View tool = openTool(editor, tabs[i], tags[i]).getView();
            assertEquals(tags[i], editor.backStack.peek());
            // a tool opened over the editor's tool bar covers it whole
            assertTrue(tags[i], tool.getParent() != toolBar || drawn(toolBar).sameAs(drawn(tool)));
            editor.onBackPressed();
            idle();
            assertNull(tags[i], editor.getSupportFragmentManager().findFragmentByTag(tags[i]));
            assertTrue(editor.backStack.isEmpty());
            // Mode 3 must come back after every tool, not just the first.
            assertEquals(3, editor.editorFragment.maskView.mode);
        }
    }

    // Magic erase clears the tapped colour region and the threshold bar re-runs it wider, manual erase clears along a stroke, repair paints the
    // original back, zoom drags the photo layer; the eraser's own back button closes the tool.
    @Test
    public void eraserToolErasesRepairsAndPans() throws Exception {
        EditorActivity editor = openEditor();
        openTool(editor, R.id.eraserText, "EraseBtnFragment");
        EditorFragment fragment = editor.editorFragment;
        EraserView mask = fragment.maskView;
        int[] red = at(mask, 30, 40);
        // Touch y is sent shifted by offsetPx while pixels are read without it, so the view is
        // expected to remove that offset from touches.
        int offset = mask.offsetPx;

        editor.findViewById(R.id.onMagicErase).performClick();
        assertEquals(View.VISIBLE, fragment.binding.bottomLayout.getVisibility());
        // A snapshot taken to compare which pixels the fill cleared.
        Bitmap before = mask.workBitmap.copy(Bitmap.Config.ARGB_8888, false);
        touch(mask, MotionEvent.ACTION_DOWN, red[0], red[1] + offset);
        touch(mask, MotionEvent.ACTION_UP, red[0], red[1] + offset);
        // The fill runs while busy is set, so reading before it clears would see the old bitmap.
        waitFor(() -> !mask.busy);
        assertEquals(0, Color.alpha(mask.workBitmap.getPixel(red[0], red[1])));
        // the fill clears only pixels within the threshold (30) of the tapped red, not the stripe's edge beside them
        for (int y = 0; y < before.getHeight(); y++) {
            for (int x = 0; x < before.getWidth(); x++) {
                int was = before.getPixel(x, y);
                if (was != 0 && mask.workBitmap.getPixel(x, y) == 0) {
                    // Cleared pixels must be within 30 of pure red in each channel. The stripe,
                    // rgb(190, 0, 0), is 65 away in red, so it stays opaque.
                    assertTrue(x + "," + y, Color.red(was) >= 225 && Color.green(was) <= 30 && Color.blue(was) <= 30);
                }
            }
        }
        int[] stripe = at(mask, 42, 40);
        assertEquals(255, Color.alpha(mask.workBitmap.getPixel(stripe[0], stripe[1])));
        // 70 is at least 65, so the re-run fill reaches the stripe.
        fragment.binding.alphaSeekBar.setProgress(70);
        waitFor(() -> !mask.busy);
        assertEquals(0, Color.alpha(mask.workBitmap.getPixel(stripe[0], stripe[1])));

        editor.findViewById(R.id.onRepair).performClick();
        // Repair mode shows the preview view.
        assertEquals(View.VISIBLE, fragment.previewView.getVisibility());
        // The stroke runs from 10 px left to 10 px right of the red point, passing through it.
        touch(mask, MotionEvent.ACTION_DOWN, red[0] - 10, red[1] + offset);
        touch(mask, MotionEvent.ACTION_MOVE, red[0] + 10, red[1] + offset);
        drawn(mask);
        drawn(mask);
        touch(mask, MotionEvent.ACTION_UP, red[0] + 10, red[1] + offset);
        int restored = mask.workBitmap.getPixel(red[0], red[1]);
        assertEquals(255, Color.alpha(restored));
        // Only near-red is required here, not an exact value.
        assertTrue(Color.red(restored) > 200 && Color.green(restored) < 60);

        editor.findViewById(R.id.onManualErase).performClick();
        assertEquals(View.VISIBLE, fragment.binding.toolbarLayout.getVisibility());
        touch(mask, MotionEvent.ACTION_DOWN, red[0] - 10, red[1] + offset);
        touch(mask, MotionEvent.ACTION_MOVE, red[0] + 10, red[1] + offset);
        drawn(mask);
        drawn(mask);
        touch(mask, MotionEvent.ACTION_UP, red[0] + 10, red[1] + offset);
        assertEquals(0, Color.alpha(mask.workBitmap.getPixel(red[0], red[1])));

        editor.findViewById(R.id.onViewZoom).performClick();
        RelativeLayout layer = fragment.binding.textPanel;
        touch(layer, MotionEvent.ACTION_DOWN, 100, 100);
        touch(layer, MotionEvent.ACTION_MOVE, 130, 120);
        // A drag of 30, 20 moves the layer by the same amounts, within half a pixel.
        assertEquals(30f, layer.getTranslationX(), 0.5f);
        assertEquals(20f, layer.getTranslationY(), 0.5f);

        editor.findViewById(R.id.backbtn_erasebtn).performClick();
        idle();
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("EraseBtnFragment"));
        assertTrue(editor.backStack.isEmpty());
    }

    // The vertical bar moves the suit down from the top as it goes down.
    @Test
    public void suitHeightBarMovesTheSuit() throws Exception {
        EditorActivity editor = openEditor();
        com.widget.VerticalSeekBar bar = editor.findViewById(R.id.verticalSeekbar_suitHeight);
        // The bar starts at 100, its top.
        assertEquals(100, bar.getProgress());
        tap(bar, bar.getWidth() / 2f, bar.getHeight() * 0.6f, SystemClock.uptimeMillis());
        // A tap at 0.6 of the height is 0.4 from the bottom, which is progress 40 of a max of 100.
        assertEquals(40, bar.getProgress());
        float density = editor.getResources().getDisplayMetrics().density;
        View suit = editor.editorFragment.binding.suitImage;
        // The margin is 60 dp, the 100 minus 40 steps the bar moved down.
        assertEquals((int) (60 * density), ((RelativeLayout.LayoutParams) suit.getLayoutParams()).topMargin);
    }

    // Save captures the composition to a PNG under files/CreatedPhoto and shows it in ImageDisplayActivity.
    @Test
    public void saveWritesThePictureAndShowsIt() throws Exception {
        EditorActivity editor = openEditor();
        View save = editor.findViewById(R.id.saveBtn);
        // a tap near SAVE's right end, where the suit-height bar stands below it
        tap(save, save.getWidth() - 10, save.getHeight() / 2f, SystemClock.uptimeMillis());
        Intent started = waitForStarted(editor);
        assertEquals(ImageDisplayActivity.class.getName(), started.getComponent().getClassName());
        File saved = new File(started.getStringExtra("filepath"));
        // The picture is saved directly under files/CreatedPhoto.
        assertEquals(new File(editor.getFilesDir(), "CreatedPhoto").getAbsolutePath(), saved.getParent());
        byte[] png = java.nio.file.Files.readAllBytes(saved.toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(png, 0, png.length);
        View composition = editor.editorFragment.binding.stickerPanel;
        assertEquals(composition.getWidth(), picture.getWidth());
        // The picture has exactly the size of stickerPanel, the captured view.
        assertEquals(composition.getHeight(), picture.getHeight());
        int[] red = at(editor.editorFragment.maskView, 30, 40);
        // The red block lies at the same point as in the mask bitmap, so the capture keeps the
        // mask's scale and position.
        assertEquals(Color.RED, picture.getPixel(red[0], red[1]));
    }

    // Back closes the open tool first; with none open it asks, and confirming finishes the editor.
    @Test
    public void backClosesTheToolThenConfirmsTheExit() throws Exception {
        EditorActivity editor = openEditor();
        openTool(editor, R.id.eraserText, "EraseBtnFragment");
        editor.onBackPressed();
        idle();
        assertNull(editor.getSupportFragmentManager().findFragmentByTag("EraseBtnFragment"));
        // The first Back only closes the tool.
        assertTrue(!editor.isFinishing());

        editor.findViewById(R.id.backBtn).performClick();
        // With no tool open, the editor's back button asks for confirmation instead of leaving.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(!editor.isFinishing());
        // The positive button confirms, and the editor finishes once the queued work runs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(editor.isFinishing());
    }
}
