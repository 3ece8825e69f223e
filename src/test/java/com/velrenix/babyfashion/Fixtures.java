/*
 * Shared helpers for the Robolectric tests. The main looper is run by hand, because background
 * work only posts its results there, and waitFor wraps that in a bounded poll that waitForStarted,
 * middleOf and page all build on. Screens are opened with the same intents the app uses, and
 * photos are written as PNG files made from solid-colour bitmaps. Touches go in through the root
 * view in window coordinates, so the real dispatch path and listeners see them. Host is a JUnit
 * rule that serves byte bodies by path, records each request's Authorization header and can point
 * the app's settings at itself.
 */
package com.velrenix.babyfashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.settings.AppSettings;

/** Set-up the test classes share: the main looper, bounded waits, test-made PNGs, screens opened as the user opens
 * them, touches, and a file host on 127.0.0.1. */
final class Fixtures {
    /**
     * Not instantiable; every member is static.
     */
    private Fixtures() {
    }

    /**
     * Runs every task already due on the paused main looper without moving its clock, so delayed
     * posts stay queued; timed work needs waitFor or idleFor.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Background tasks post their results to the main looper: run it (20 ms of frames at a time) until the condition
    // holds, 10 s at most.
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is measured in real time, not looper time, because the condition may depend
        // on real background threads; each pass also moves the looper clock 20 ms, so delayed
        // posts become due.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition met on the last pass still passes; past
            // the deadline the test fails with "timed out" instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Gives background threads real time to post before the next pass.
            Thread.sleep(10);
        }
    }

    static Intent waitForStarted(Activity activity) throws InterruptedException {
        // One-element array so the lambda can hand the intent out; getNextStartedActivity removes
        // the intent from the queue, so the first non-null result must be kept, not read again.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** A click on the home screen's button that starts the given activity, and that activity started. */
    static <T extends Activity> T openFromMain(int buttonId, Class<T> type) {
        // A fresh home screen on every call; setup drives it through create, start and resume and
        // makes it visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(buttonId).performClick();
        // Read without waiting, so the click must start the activity synchronously; otherwise
        // intent is null and the next line throws.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The target is built with the very intent the click produced, so it gets the data and
        // extras the app actually sends.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The editor opened on the photo, as the crop screen opens it. */
    static EditorActivity openEditor(Bitmap photo) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // Fixed file name, so each call overwrites the previous photo in the cache.
        File file = writePng(new File(context.getCacheDir(), "photo.png"), photo);
        Intent intent = new Intent(context, EditorActivity.class).setData(Uri.fromFile(file));
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        // Runs what setup posted to the main looper before the caller inspects the editor.
        idle();
        return editor;
    }

    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Every pixel holds color, so a pixel read back from a lossless copy equals it exactly.
        bitmap.eraseColor(color);
        return bitmap;
    }

    static byte[] png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality hint, so the decoded pixels match the bitmap.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static File writePng(File file, Bitmap bitmap) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png(bitmap));
        }
        return file;
    }

    /** The view as it draws itself. */
    static Bitmap drawn(View view) {
        // Sized to the current layout, so the view must already be laid out: a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, which suits a single event; gestures that need a
        // duration use the overload below.
        long now = SystemClock.uptimeMillis();
        touch(view, action, x, y, now, now);
    }

    /** One touch event at x, y in the view, through the window as a device delivers it. */
    static void touch(View view, int action, float x, float y, long downTime, long eventTime) {
        int[] at = new int[2];
        // Adds the view's offset in the window to x and y, so the event enters at the root and
        // reaches the view through normal dispatch, past any parent that intercepts.
        view.getLocationInWindow(at);
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, at[0] + x, at[1] + y, 0);
        view.getRootView().dispatchTouchEvent(event);
        // The pooled event is given back after dispatch and must not be used afterwards.
        event.recycle();
    }

    /** A tap at x, y in the view, the finger down at downTime. */
    static void tap(View view, float x, float y, long downTime) {
        touch(view, MotionEvent.ACTION_DOWN, x, y, downTime, downTime);
        // The up keeps the same downTime and comes 50 ms later, well under the platform's
        // long-press timeout.
        touch(view, MotionEvent.ACTION_UP, x, y, downTime, downTime + 50);
    }

    /** The middle of the list item at position, once it is laid out. */
    static float[] middleOf(RecyclerView list, int position) throws InterruptedException {
        // Polls until the layout manager has a view for the position; a position never laid out
        // ends in the timeout.
        waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        View child = list.getLayoutManager().findViewByPosition(position);
        // The child's left and top are relative to the list, which is what tap expects because it
        // adds the list's own window offset. Example: a 100 by 80 child at left 0, top 160 gives
        // 50, 200.
        return new float[] {child.getLeft() + child.getWidth() / 2f, child.getTop() + child.getHeight() / 2f};
    }

    /** A tap on the list item at position, as the list's touch listener sees it. */
    static void tapItem(RecyclerView list, int position) throws InterruptedException {
        float[] middle = middleOf(list, position);
        tap(list, middle[0], middle[1], SystemClock.uptimeMillis());
        // Runs what the tap posted to the main looper before the caller checks.
        idle();
    }

    /** The colour in the middle of what the image view shows, or 0. */
    static int shownColour(ImageView view) {
        Drawable drawable = view.getDrawable();
        // No drawable, or one that is not a bitmap, gives 0 (transparent), which near always
        // rejects because it requires alpha 255.
        if (!(drawable instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Integer halves: a 5 by 3 bitmap is read at pixel 2, 1.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static boolean near(int expected, int actual) {
        // Red, green and blue may each differ by at most 5, which absorbs rounding from scaling or
        // filtering; the alpha of actual must be exactly 255, and the alpha of expected is
        // ignored. Example: expected (30,170,90) matches (34,166,90,255) but not (36,170,90,255).
        return Math.abs(Color.red(expected) - Color.red(actual)) < 6 && Math.abs(Color.green(expected) - Color.green(actual)) < 6
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 6 && Color.alpha(actual) == 255;
    }

    /** A tap on the editor's tab (or a tool's button), and the tool it opened at once. */
    static Fragment openTool(EditorActivity editor, int button, String tag) {
        editor.findViewById(button).performClick();
        // Fragment transactions commit on a later main-looper pass, so the tag lookup only finds
        // the tool after this.
        idle();
        Fragment tool = editor.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag doubles as the failure message.
        assertNotNull(tag, tool);
        return tool;
    }

    /** The grid of the pager's page at index, once it is shown. */
    static RecyclerView page(Fragment tool, int index) throws InterruptedException {
        // Looked up inside the tool's view, so the tool must already be open.
        ViewPager pager = tool.getView().findViewById(R.id.suit_view_pager);
        // The adapter and its page count arrive only after the tool loads its list, so this waits
        // until the page at index exists.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > index);
        // false means no smooth scroll, so the page becomes current without animation frames.
        pager.setCurrentItem(index, false);
        idle();
        // Asks the adapter for the fragment at index; the next wait covers a page whose view is
        // not created yet.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        waitFor(() -> page.getView() != null);
        return page.getView().findViewById(R.id.page_grid);
    }

    /** A file host on 127.0.0.1 while a test runs: path to body; the Authorization header of every request is kept. */
    static final class Host extends ExternalResource {
        /**
         * Path to response body. A concurrent map because the server thread reads it while the
         * test thread writes.
         */
        final Map<String, byte[]> files = new ConcurrentHashMap<>();
        /**
         * One "path header" entry per request, in arrival order, e.g. "/stickers/Stars/item.png
         * Bearer tok", ending in "null" when the header is absent. Copy-on-write, so tests can
         * iterate while the server appends.
         */
        final List<String> authorizations = new CopyOnWriteArrayList<>();
        private HttpServer server;

        @Override
        protected void before() throws IOException {
            // Port 0 lets the system pick a free port, which url reads back; a backlog of 0 means
            // the system default.
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                // Recorded before the lookup, so requests that get a 404 are listed too.
                authorizations.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
                byte[] body = files.get(exchange.getRequestURI().getPath());
                // -1 sends the 404 with no body; otherwise the exact length is declared, and the
                // write must match it.
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) {
                    exchange.getResponseBody().write(body);
                }
                exchange.close();
            });
            server.start();
        }

        @Override
        protected void after() {
            // No grace period, so the port is freed before the next test starts.
            server.stop(0);
        }

        String url(String path) {
            // Only valid between before and after, because server is set in before.
            return "http://127.0.0.1:" + server.getAddress().getPort() + path;
        }

        /** Points the storage stand-in and the file host's settings at this host; token "tok". */
        void putInSettings() {
            // Writes each base URL and the token "tok" under the keys as they stand; commit writes
            // synchronously, so the values are in place before a screen that reads them is built.
            AppSettings.getInstance().prefs.edit()
                    .putString("storagebucket", url("/bucket"))
                    .putString("suitRemotePath", url("/suits"))
                    .putString("bgremotepath", url("/bgs"))
                    .putString("stickersremotepath", url("/stickers"))
                    .putString("gitaccestosbcbdvbbv", "tok")
                    .commit();
        }

        /** The list format of the file host: one folder per page, one image in each. */
        static byte[] list(String... folders) {
            // Plain string concatenation with no escaping, so folder names must not contain quotes
            // or backslashes. Pages are numbered from 1: list("Hearts", "Stars") gives total_page
            // 2, files {"1":"Hearts","2":"Stars"} and details
            // {"Hearts":["item.png"],"Stars":["item.png"]}.
            StringBuilder files = new StringBuilder();
            StringBuilder details = new StringBuilder();
            for (int i = 0; i < folders.length; i++) {
                // A comma before every entry except the first.
                files.append(i == 0 ? "" : ",").append('"').append(i + 1).append("\":\"").append(folders[i]).append('"');
                details.append(i == 0 ? "" : ",").append('"').append(folders[i]).append("\":[\"item.png\"]");
            }
            return ("{\"total_page\":" + folders.length + ",\n\"files\":{" + files + "},\n\"details\":{" + details + "}}")
                    .getBytes(StandardCharsets.UTF_8);
        }
    }
}
