package com.velrenix.babyfashion;

import static com.velrenix.babyfashion.SuitsTest.Host;
import static com.velrenix.babyfashion.SuitsTest.near;
import static com.velrenix.babyfashion.SuitsTest.shownColour;
import static com.velrenix.babyfashion.SuitsTest.waitUntil;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundsTest {
    static final int BG2_BLUE = Color.rgb(120, 200, 230);
    static final int SERVED_ORANGE = Color.rgb(240, 130, 20);

    Host host;

    @After
    public void stopHost() {
        if (host != null) {
            host.server.stop(0);
        }
    }

    // E7 local: the background tab lists assets/imagess/ground; a tap puts that image behind the photo.
    @Test
    public void bundledBackgroundTappedGoesBehindThePhoto() throws Exception {
        EditorActivity editor = SuitsTest.openEditor();
        editor.findViewById(R.id.bgText).performClick();
        Fragment tool = SuitsTest.tool(editor, "bglocalfragment");
        RecyclerView backgrounds = tool.getView().findViewById(R.id.recycler_bglocal);
        assertEquals(3, backgrounds.getAdapter().getItemCount());

        SuitsTest.tapItem(backgrounds, 1);
        ImageView background = editor.editorFragment.binding.previewImage;
        waitUntil("bg2 behind the photo", () -> near(BG2_BLUE, shownColour(background)));

        tool.getView().findViewById(R.id.backbtn_bglocal).performClick();
        waitUntil("the tool closed", () -> editor.getSupportFragmentManager().findFragmentByTag("bglocalfragment") == null);
    }

    // E7 server: "more" opens the server backgrounds: the list through storage, a locked fifth page unlocked
    // through the rewarded video, and a tapped background downloaded behind the photo.
    @Test
    public void serverBackgroundIsDownloadedBehindThePhotoAndALockedPageUnlocks() throws Exception {
        host = new Host();
        host.files.put("/bucket/bgs/bglist.txt", SuitsTest.list("A", "B", "C", "D", "E"));
        for (String folder : new String[] {"A", "B", "C", "D", "E"}) {
            host.files.put("/bgs/" + folder + "/item.png", SuitsTest.png(SERVED_ORANGE));
        }
        SuitsTest.settings(host);
        AppSettings.getInstance().prefs.edit().putString("bggFilePath", "bgs/bglist.txt").commit();
        EditorActivity editor = SuitsTest.openEditor();
        editor.findViewById(R.id.bgText).performClick();
        SuitsTest.tool(editor, "bglocalfragment").getView().findViewById(R.id.bg_more).performClick();
        Fragment backgrounds = SuitsTest.tool(editor, "BackgroundServerFragment");

        RecyclerView first = SuitsTest.page(backgrounds, 0);
        SuitsTest.tapItem(first, 0);
        ImageView background = editor.editorFragment.binding.previewImage;
        waitUntil("the served background behind the photo", () -> near(SERVED_ORANGE, shownColour(background)));
        assertTrue(host.authorizations.contains("/bgs/A/item.png Bearer tok"));
        assertTrue(new File(editor.getFilesDir(), "bggg.txt").isFile());

        View lock = ((View) SuitsTest.page(backgrounds, 4).getParent()).findViewById(R.id.page_lock);
        assertEquals(View.VISIBLE, lock.getVisibility());
        lock.performClick();
        SuitsTest.idle();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the page unlocked", () -> lock.getVisibility() == View.GONE);
        assertFalse(editor.getSharedPreferences("formlprfname", 0).getBoolean("bglockPos4", true));
    }
}
