package com.velrenix.babyfashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuitsTest {
    static final int SUIT2_BLUE = Color.rgb(40, 90, 200);
    static final int SERVED_PURPLE = Color.rgb(150, 30, 160);

    /** A file host on 127.0.0.1: path to body; the Authorization header of every request is kept. */
    static final class Host {
        final HttpServer server;
        final Map<String, byte[]> files = new ConcurrentHashMap<>();
        final List<String> authorizations = new CopyOnWriteArrayList<>();

        Host() throws Exception {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                authorizations.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
                byte[] body = files.get(exchange.getRequestURI().getPath());
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) {
                    exchange.getResponseBody().write(body);
                }
                exchange.close();
            });
            server.start();
        }

        String url(String path) {
            return "http://127.0.0.1:" + server.getAddress().getPort() + path;
        }
    }

    /** The list format of the file host: one folder per page, one image in each. */
    static byte[] list(String... folders) {
        StringBuilder files = new StringBuilder();
        StringBuilder details = new StringBuilder();
        for (int i = 0; i < folders.length; i++) {
            files.append(i == 0 ? "" : ",").append('"').append(i + 1).append("\":\"").append(folders[i]).append('"');
            details.append(i == 0 ? "" : ",").append('"').append(folders[i]).append("\":[\"item.png\"]");
        }
        return ("{\"total_page\":" + folders.length + ",\n\"files\":{" + files + "},\n\"details\":{" + details + "}}")
                .getBytes(StandardCharsets.UTF_8);
    }

    static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Points the storage stand-in and the file host's settings at the host; token "tok". */
    static void settings(Host host) {
        AppSettings.getInstance().prefs.edit()
                .putString("storagebucket", host.url("/bucket"))
                .putString("suitRemotePath", host.url("/suits"))
                .putString("bgremotepath", host.url("/bgs"))
                .putString("stickersremotepath", host.url("/stickers"))
                .putString("gitaccestosbcbdvbbv", "tok")
                .commit();
    }

    static EditorActivity openEditor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File photo = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(png(Color.YELLOW));
        }
        Intent intent = new Intent(context, EditorActivity.class).setData(Uri.fromFile(photo));
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        idle();
        return editor;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static void waitUntil(String what, BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    /** The colour in the middle of what the image view shows, or 0. */
    static int shownColour(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 6 && Math.abs(Color.green(expected) - Color.green(actual)) < 6
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 6 && Color.alpha(actual) == 255;
    }

    /** A tap on the list item at position, as the list's touch listener sees it. */
    static void tapItem(RecyclerView list, int position) throws Exception {
        waitUntil("item " + position + " laid out", () -> list.getLayoutManager().findViewByPosition(position) != null);
        View child = list.getLayoutManager().findViewByPosition(position);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static Fragment tool(EditorActivity editor, String tag) throws Exception {
        waitUntil(tag + " shown", () -> editor.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return editor.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The grid of the pager's page at index, once it is shown. */
    static RecyclerView page(Fragment tool, int index) throws Exception {
        ViewPager pager = tool.getView().findViewById(R.id.suit_view_pager);
        waitUntil("the pages", () -> pager.getAdapter() != null && pager.getAdapter().getCount() > index);
        pager.setCurrentItem(index, false);
        idle();
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        waitUntil("page " + index, () -> page.getView() != null);
        return page.getView().findViewById(R.id.page_grid);
    }

    Host host;

    @After
    public void stopHost() {
        if (host != null) {
            host.server.stop(0);
        }
    }

    // E5: the suit tab lists assets/suits; a tap puts that suit on the photo.
    @Test
    public void bundledSuitTappedIsPutOnThePhoto() throws Exception {
        EditorActivity editor = openEditor();
        editor.findViewById(R.id.suitText).performClick();
        Fragment tool = tool(editor, "SuitLocalFragment");
        RecyclerView suits = tool.getView().findViewById(R.id.recycler_suitlocal);
        waitUntil("the bundled suits", () -> suits.getAdapter() != null && suits.getAdapter().getItemCount() == 3);

        tapItem(suits, 1);
        ImageView suit = editor.editorFragment.binding.shareIcon;
        waitUntil("suit2 on the photo", () -> near(SUIT2_BLUE, shownColour(suit)));
    }

    // E6: the download button opens the server suits: the list comes through storage (cached for the day), pages
    // in tabs, the fifth page unlocked through the rewarded video, and a tapped suit is downloaded onto the photo.
    @Test
    public void serverSuitIsDownloadedOntoThePhotoAndALockedPageUnlocks() throws Exception {
        host = new Host();
        host.files.put("/bucket/suits/suitlist.txt", list("A", "B", "C", "D", "E"));
        for (String folder : new String[] {"A", "B", "C", "D", "E"}) {
            host.files.put("/suits/" + folder + "/item.png", png(SERVED_PURPLE));
        }
        settings(host);
        EditorActivity editor = openEditor();
        editor.findViewById(R.id.suitText).performClick();
        tool(editor, "SuitLocalFragment").getView().findViewById(R.id.download).performClick();
        Fragment suits = tool(editor, "OnlineSuitFragment");

        RecyclerView first = page(suits, 0);
        waitUntil("the thumbnail", () -> first.findViewById(R.id.imageview_suitfragchildrow) != null
                && near(SERVED_PURPLE, shownColour((ImageView) first.findViewById(R.id.imageview_suitfragchildrow))));
        tapItem(first, 0);
        ImageView suit = editor.editorFragment.binding.shareIcon;
        waitUntil("the served suit on the photo", () -> near(SERVED_PURPLE, shownColour(suit)));
        assertTrue(host.authorizations.contains("/suits/A/item.png Bearer tok"));
        assertTrue(new File(editor.getFilesDir(), "suitfilelist.txt").isFile());

        View lock = ((View) page(suits, 4).getParent()).findViewById(R.id.page_lock);
        assertEquals(View.VISIBLE, lock.getVisibility());
        assertEquals(View.GONE, ((View) first.getParent()).findViewById(R.id.page_lock).getVisibility());
        lock.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the page unlocked", () -> lock.getVisibility() == View.GONE);
        assertFalse(editor.getSharedPreferences("formlprfname", 0).getBoolean("suitlockPos4", true));
    }

    // E6: a list read today is not downloaded again; the cached list gives the pages.
    @Test
    public void suitListReadTodayComesFromTheCache() throws Exception {
        host = new Host();
        host.files.put("/bucket/suits/suitlist.txt", list("New"));
        settings(host);
        Context context = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = context.openFileOutput("suitfilelist.txt", 0)) {
            out.write(list("A", "B", "C"));
        }
        context.getSharedPreferences("formlprfname", 0).edit()
                .putInt("cloudsuitreadingdate", java.util.Calendar.getInstance().get(java.util.Calendar.DATE)).commit();
        EditorActivity editor = openEditor();
        editor.findViewById(R.id.suitText).performClick();
        tool(editor, "SuitLocalFragment").getView().findViewById(R.id.download).performClick();

        ViewPager pager = tool(editor, "OnlineSuitFragment").getView().findViewById(R.id.suit_view_pager);
        waitUntil("the pages", () -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("B", pager.getAdapter().getPageTitle(1));
        assertTrue(host.authorizations.stream().noneMatch(request -> request.startsWith("/bucket/")));
    }
}
