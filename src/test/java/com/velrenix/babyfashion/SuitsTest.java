/*
 * Robolectric tests for the editor's suit tool, covering both the bundled suits and the server
 * suits. Every test paints a solid yellow photo, opens the editor on it and opens the local suit
 * tool. The server tests then open the online tool through the download button. Results are judged
 * by the colour the suit image shows, not by view state, so a pass means the picture was really
 * decoded and drawn. Fixtures.Host is the fake server: tests put files into it before calling
 * putInSettings and opening the editor, and afterwards read back the request paths it logged with
 * their Authorization headers. The preference file formlprfname and the file suitfilelist.txt
 * carry the cache and lock state between the app and the assertions.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuitsTest {
    /**
     * Colour the second bundled suit is expected to show once it is tapped (index 1 below).
     */
    static final int SUIT2_BLUE = Color.rgb(40, 90, 200);
    /**
     * Painted into every served PNG, so a downloaded suit can be told apart from the yellow photo
     * and from the bundled suits.
     */
    static final int SERVED_PURPLE = Color.rgb(150, 30, 160);

    /**
     * A new host for each test; tests fill its files map and read its authorizations log.
     */
    @Rule
    public final Fixtures.Host host = new Fixtures.Host();

    // The suit tab lists assets/suits; a tap puts that suit on the photo.
    @Test
    public void bundledSuitTappedIsPutOnThePhoto() throws Exception {
        // A 30 by 40 yellow photo, a colour far from both suit colours.
        EditorActivity editor = openEditor(solid(30, 40, Color.YELLOW));
        Fragment tool = openTool(editor, R.id.suitText, "SuitLocalFragment");
        RecyclerView suits = tool.getView().findViewById(R.id.recycler_suitlocal);
        // The count of 3 is tied to the files shipped under assets/suits; adding or removing one
        // breaks this wait.
        waitFor(() -> suits.getAdapter() != null && suits.getAdapter().getItemCount() == 3);

        tapItem(suits, 1);
        ImageView suit = editor.editorFragment.binding.suitImage;
        // The blue must show in the rendered image, which happens only after the chosen suit is
        // loaded and set.
        waitFor(() -> near(SUIT2_BLUE, shownColour(suit)));
    }

    // The download button opens the server suits: the list comes through storage (cached for the day), pages
    // in tabs, the fifth page unlocked through the rewarded video, and a tapped suit is downloaded onto the photo.
    @Test
    public void serverSuitIsDownloadedOntoThePhotoAndALockedPageUnlocks() throws Exception {
        // Five categories, so that a fifth page (index 4) exists to show the lock.
        host.files.put("/bucket/suits/suitlist.txt", Fixtures.Host.list("A", "B", "C", "D", "E"));
        for (String folder : new String[] {"A", "B", "C", "D", "E"}) {
            // Each folder serves item.png at /suits/<folder>/item.png, while the list itself sits
            // under /bucket/.
            host.files.put("/suits/" + folder + "/item.png", png(solid(30, 40, SERVED_PURPLE)));
        }
        // Runs after every file is in place and before the editor opens; the other tests keep the
        // same order.
        host.putInSettings();
        EditorActivity editor = openEditor(solid(30, 40, Color.YELLOW));
        openTool(editor, R.id.suitText, "SuitLocalFragment");
        Fragment suits = openTool(editor, R.id.download, "OnlineSuitFragment");

        RecyclerView first = page(suits, 0);
        // Waits for the first row's thumbnail to turn purple, which means the image was fetched
        // and decoded, not only that the row was bound.
        waitFor(() -> first.findViewById(R.id.imageview_suitfragchildrow) != null
                && near(SERVED_PURPLE, shownColour((ImageView) first.findViewById(R.id.imageview_suitfragchildrow))));
        tapItem(first, 0);
        ImageView suit = editor.editorFragment.binding.suitImage;
        waitFor(() -> near(SERVED_PURPLE, shownColour(suit)));
        // Log entries read "<path> Bearer <token>", so this proves the suit download carried the
        // token.
        assertTrue(host.authorizations.contains("/suits/A/item.png Bearer tok"));
        // The downloaded list was saved in the files dir under the name that the cache test later
        // writes itself.
        assertTrue(new File(editor.getFilesDir(), "suitfilelist.txt").isFile());

        // The lock overlay sits in the page's parent, not inside the RecyclerView, which is why
        // the lookup goes one level up.
        View lock = ((View) page(suits, 4).getParent()).findViewById(R.id.page_lock);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(View.GONE, ((View) first.getParent()).findViewById(R.id.page_lock).getVisibility());
        lock.performClick();
        // Runs the posted work so that the dialog the click opens exists before it is read.
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        // The positive button accepts the rewarded video; the lock hides only after that, hence
        // the wait below.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> lock.getVisibility() == View.GONE);
        // The default passed is true, so the assertion holds only if suitlockPos4 was actually
        // written as false.
        assertFalse(editor.getSharedPreferences("formlprfname", 0).getBoolean("suitlockPos4", true));
    }

    // A list of one category still gets its page; a suit the host fails to send leaves the photo's suit as it was.
    @Test
    public void oneCategoryShowsItsPageAndAFailedDownloadKeepsTheSuit() throws Exception {
        // A single category, with no item.png behind it, so the suit request fails.
        host.files.put("/bucket/suits/suitlist.txt", Fixtures.Host.list("A"));
        host.putInSettings();
        EditorActivity editor = openEditor(solid(30, 40, Color.YELLOW));
        openTool(editor, R.id.suitText, "SuitLocalFragment");
        Fragment suits = openTool(editor, R.id.download, "OnlineSuitFragment");
        RecyclerView first = page(suits, 0);
        // With one category the no-data view must stay hidden, so a single page still counts as
        // data.
        assertEquals(View.GONE, suits.getView().findViewById(R.id.nodata).getVisibility());

        ImageView suit = editor.editorFragment.binding.suitImage;
        // Records the colour before the tap, so the check below compares against the photo's
        // actual prior state.
        int worn = shownColour(suit);
        tapItem(first, 0);
        // The request was sent with the token; the host had nothing to return for it.
        waitFor(() -> host.authorizations.contains("/suits/A/item.png Bearer tok"));
        long until = System.currentTimeMillis() + 1000;
        // A further second of wall-clock time gives a late image update the chance to land before
        // the colour is compared.
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(worn, shownColour(suit));
    }

    // A list read today is not downloaded again; the cached list gives the pages.
    @Test
    public void suitListReadTodayComesFromTheCache() throws Exception {
        // The host offers only "New"; one page titled "New" would mean the list was downloaded
        // again.
        host.files.put("/bucket/suits/suitlist.txt", Fixtures.Host.list("New"));
        host.putInSettings();
        Context context = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = context.openFileOutput("suitfilelist.txt", 0)) {
            // Written in the same format the host serves, with the three categories the pages
            // should come from.
            out.write(Fixtures.Host.list("A", "B", "C"));
        }
        // Stores the day of the month (1 to 31) from Calendar.DATE, not a full date, as the day
        // the list was last read.
        context.getSharedPreferences("formlprfname", 0).edit()
                .putInt("cloudsuitreadingdate", java.util.Calendar.getInstance().get(java.util.Calendar.DATE)).commit();
        EditorActivity editor = openEditor(solid(30, 40, Color.YELLOW));
        openTool(editor, R.id.suitText, "SuitLocalFragment");

        ViewPager pager = openTool(editor, R.id.download, "OnlineSuitFragment").getView().findViewById(R.id.suit_view_pager);
        waitFor(() -> pager.getAdapter() != null);
        // Three pages, with "B" as the second title, can only come from the cached A, B, C.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("B", pager.getAdapter().getPageTitle(1));
        // No request under /bucket/ means the list was never fetched from the host.
        assertTrue(host.authorizations.stream().noneMatch(request -> request.startsWith("/bucket/")));
    }
}
