/*
 * Tests the creations gallery and the single-image screen using files written straight into the
 * app's created-photo folder. Listing, opening, long-press deletion, display and export to
 * MediaStore are each driven through real views. Robolectric shadows capture the started intents,
 * popup windows, toasts and content resolver inserts for the assertions.
 */
package com.velrenix.babyfashion;

import static com.velrenix.babyfashion.Fixtures.idle;
import static com.velrenix.babyfashion.Fixtures.middleOf;
import static com.velrenix.babyfashion.Fixtures.openFromMain;
import static com.velrenix.babyfashion.Fixtures.solid;
import static com.velrenix.babyfashion.Fixtures.tapItem;
import static com.velrenix.babyfashion.Fixtures.touch;
import static com.velrenix.babyfashion.Fixtures.waitFor;
import static com.velrenix.babyfashion.Fixtures.writePng;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {

    /**
     * Writes a 60x40 blue PNG into the folder the creations screen reads, so it shows there as one
     * entry.
     */
    private static File saveCreation(String name) throws IOException {
        return writePng(new File(MyApp.getInstance().getCreatedPhotoPath(), name), solid(60, 40, Color.BLUE));
    }

    /**
     * Depth-first search that returns the first ListView under view, or null if there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void creationsAreListedOpenedAndDeleted() throws Exception {
        saveCreation("first.png");
        saveCreation("second.png");
        CreationActivity creations = openFromMain(R.id.creationBtn, CreationActivity.class);
        RecyclerView list = creations.binding.recyclerView;
        // Both saved files are bound as visible rows.
        assertEquals(2, list.getChildCount());

        tapItem(list, 0);
        // A tap opens the display screen, passing the file's absolute path as the filepath extra.
        Intent display = shadowOf(creations).getNextStartedActivity();
        assertEquals(ImageDisplayActivity.class.getName(), display.getComponent().getClassName());
        File tapped = new File(display.getStringExtra("filepath"));
        assertTrue(tapped.exists());

        float[] middle = middleOf(list, 0);
        // A DOWN with no UP, followed by a second of main-looper time, is held long enough to
        // count as a long press and open the item's menu.
        touch(list, MotionEvent.ACTION_DOWN, middle[0], middle[1]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = findList(popup.getContentView());
        // The first menu entry is delete.
        assertEquals(creations.getString(R.string.creation_delete), menu.getAdapter().getItem(0).toString());
        menu.performItemClick(null, 0, 0);
        idle();
        assertFalse(tapped.exists());
        // The deleted row is gone from both the adapter data and the rendered rows.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void displayShowsTheFileAndBackCloses() throws Exception {
        File file = saveCreation("shown.png");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDisplayActivity.class)
                .putExtra("filepath", file.getAbsolutePath());
        ImageDisplayActivity display = Robolectric.buildActivity(ImageDisplayActivity.class, intent).setup().get();
        ImageView image = display.findViewById(R.id.imageviewtodisplay);
        // The image is set after setup returns, so the test waits for it.
        waitFor(() -> image.getDrawable() != null);
        // The native ad (stand-in) arrives after onCreate and shows the template with its placeholder.
        TemplateView template = display.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        // 100 dp converted to pixels with the display density.
        assertEquals(Math.round(100 * display.getResources().getDisplayMetrics().density), template.getMinimumHeight());
        display.findViewById(R.id.backBtn).performClick();
        assertTrue(display.isFinishing());
    }

    @Test
    public void exportWritesThePngToMediaStorePictures() throws Exception {
        File file = saveCreation("exported.png");
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // With the next id at 0, the insert is expected to return the URI ending in /1, whose
        // stream is registered below.
        shadowOf(resolver).setNextDatabaseIdForInserts(0);
        boolean[] closed = {false};
        // close only records that it ran, leaving the written bytes readable afterwards.
        ByteArrayOutputStream png = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        shadowOf(resolver).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), png);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDisplayActivity.class)
                .putExtra("filepath", file.getAbsolutePath());
        ImageDisplayActivity display = Robolectric.buildActivity(ImageDisplayActivity.class, intent).setup().get();

        display.findViewById(R.id.exportBtn).performClick();
        // Export finishes asynchronously, and its toast marks the end.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The progress dialog is already dismissed by the time the toast shows.
        assertFalse(display.progressDialog.isShowing());
        assertEquals(display.getString(R.string.image_saved_core), ShadowToast.getTextOfLatestToast());
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(resolver).getInsertStatements();
        ShadowContentResolver.InsertStatement insert = inserts.get(inserts.size() - 1);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, insert.getUri());
        // The row is filed under the shared Pictures directory through RELATIVE_PATH.
        assertEquals(Environment.DIRECTORY_PICTURES, insert.getContentValues().getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        Bitmap saved = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        assertEquals(60, saved.getWidth());
        // Point (30, 20) is the centre of the 60x40 blue picture, so the file's pixels reached the
        // stream.
        assertEquals(Color.BLUE, saved.getPixel(30, 20));
        // The export closes its output stream.
        assertTrue(closed[0]);
    }
}
