/*
 * Robolectric tests that drive the editor's background tools end to end: a bundled image picked
 * from the local list, and a server image fetched through a fake storage host declared as a rule.
 * Both wait on loading with waitFor rather than idling once, because the images arrive
 * asynchronously. Colours are compared with a tolerance through near.
 */
package com.velrenix.babyfashion;

import static com.velrenix.babyfashion.Fixtures.idle;
import static com.velrenix.babyfashion.Fixtures.near;
import static com.velrenix.babyfashion.Fixtures.openEditor;
import static com.velrenix.babyfashion.Fixtures.page;
import static com.velrenix.babyfashion.Fixtures.png;
import static com.velrenix.babyfashion.Fixtures.shownColour;
import static com.velrenix.babyfashion.Fixtures.solid;
import static com.velrenix.babyfashion.Fixtures.tapItem;
import static com.velrenix.babyfashion.Fixtures.openTool;
import static com.velrenix.babyfashion.Fixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundsTest {
    /**
     * The expected colour of the second bundled background, the one tapped below.
     */
    static final int BG2_BLUE = Color.rgb(120, 200, 230);
    /**
     * The colour of every image the fake host serves, so any downloaded background shows it.
     */
    static final int SERVED_ORANGE = Color.rgb(240, 130, 20);

    /**
     * Fresh for each test; the files map and the recorded authorizations used below belong to this
     * host.
     */
    @Rule
    public final Fixtures.Host host = new Fixtures.Host();

    // The background tab lists assets/imagess/ground; a tap puts that image behind the photo.
    @Test
    public void bundledBackgroundTappedGoesBehindThePhoto() throws Exception {
        EditorActivity editor = openEditor(solid(30, 40, Color.YELLOW));
        Fragment tool = openTool(editor, R.id.bgText, "bglocalfragment");
        RecyclerView backgrounds = tool.getView().findViewById(R.id.recycler_bglocal);
        // Three bundled images are expected in the list.
        assertEquals(3, backgrounds.getAdapter().getItemCount());

        tapItem(backgrounds, 1);
        ImageView background = editor.editorFragment.binding.backgroundImage;
        waitFor(() -> near(BG2_BLUE, shownColour(background)));

        tool.getView().findViewById(R.id.backbtn_bglocal).performClick();
        // The tool's own back button removes its fragment.
        waitFor(() -> editor.getSupportFragmentManager().findFragmentByTag("bglocalfragment") == null);
    }

    // The "more" button opens the server backgrounds: the list through storage, a locked fifth page unlocked
    // through the rewarded video, and a tapped background downloaded behind the photo.
    @Test
    public void serverBackgroundIsDownloadedBehindThePhotoAndALockedPageUnlocks() throws Exception {
        // The list names five folders, giving five pages; each folder gets one served PNG.
        host.files.put("/bucket/bgs/bglist.txt", Fixtures.Host.list("A", "B", "C", "D", "E"));
        for (String folder : new String[] {"A", "B", "C", "D", "E"}) {
            host.files.put("/bgs/" + folder + "/item.png", png(solid(30, 40, SERVED_ORANGE)));
        }
        host.putInSettings();
        // Points the app at the list file; commit writes synchronously, so the setting exists
        // before the editor opens.
        AppSettings.getInstance().prefs.edit().putString("bggFilePath", "bgs/bglist.txt").commit();
        EditorActivity editor = openEditor(solid(30, 40, Color.YELLOW));
        // The server screen's button lives inside the background tool, so that tool is opened
        // first.
        openTool(editor, R.id.bgText, "bglocalfragment");
        Fragment backgrounds = openTool(editor, R.id.bg_more, "BackgroundServerFragment");

        RecyclerView first = page(backgrounds, 0);
        tapItem(first, 0);
        ImageView background = editor.editorFragment.binding.backgroundImage;
        waitFor(() -> near(SERVED_ORANGE, shownColour(background)));
        // The download must carry the bearer token, which the host records as path and header.
        assertTrue(host.authorizations.contains("/bgs/A/item.png Bearer tok"));
        assertTrue(new File(editor.getFilesDir(), "bggg.txt").isFile());

        // Page index 4 is the fifth page; its lock overlay is found through the parent of the
        // page's list.
        View lock = ((View) page(backgrounds, 4).getParent()).findViewById(R.id.page_lock);
        assertEquals(View.VISIBLE, lock.getVisibility());
        lock.performClick();
        idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> lock.getVisibility() == View.GONE);
        // The default is true, so this fails unless the unlock stored false under bglockPos4.
        assertFalse(editor.getSharedPreferences("formlprfname", 0).getBoolean("bglockPos4", true));
    }
}
