/*
 * Robolectric tests of the home screen. They cover start-up work (header slideshow, remote values
 * copied into settings, removal of temporary files, ads and the app open ad), the options menu
 * intents, the exit dialog, promoted apps, the update prompt and the creations button. Every test
 * begins with cleared settings and a reset process lifecycle and builds the activity through
 * start, which keeps the controller for tearDown. Results are read through Robolectric shadows:
 * started intents, the latest dialog and toast, and log lines matched by substring.
 */
package com.velrenix.babyfashion;

import static com.velrenix.babyfashion.Fixtures.idle;
import static com.velrenix.babyfashion.Fixtures.solid;
import static com.velrenix.babyfashion.Fixtures.waitFor;
import static com.velrenix.babyfashion.Fixtures.waitForStarted;
import static com.velrenix.babyfashion.Fixtures.writePng;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.nativead.AdViewHolder;
import app.settings.AppSettings;
import app.ui3.UiUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The app's own store page: the rate intent and the share text must carry it, and menuOpens
     * registers a store app that resolves it.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.velrenix.babyfashion";
    private MyApp app;
    /**
     * Set by start; tearDown drives it to destroyed so nothing leaks into the next test.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // The cast holds only while the manifest names MyApp as the application.
        app = (MyApp) RuntimeEnvironment.getApplication();
        // Cleared synchronously so values left by an earlier test do not decide any branch.
        AppSettings.getInstance().prefs.edit().clear().commit();
        // A static list, so it is emptied here between tests.
        UiUtils.promotionalApps.clear();
        // ProcessLifecycleOwner is a process singleton that Robolectric keeps from test to test: give
        // it the state of a freshly started process (no activity started yet), then start the
        // manifest's provider for it, as the system does (Robolectric starts no providers itself).
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.CREATED);
        // These private field names must match the lifecycle library's class; a renamed field
        // makes getDeclaredField throw, and every test then fails in setUp.
        setField(owner, "mStartedCounter", 0);
        setField(owner, "mResumedCounter", 0);
        setField(owner, "mPauseSent", true);
        setField(owner, "mStopSent", true);
        // Registers the owner's activity callbacks, so pausing and resuming the controller moves
        // the process between background and foreground.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void tearDown() {
        // Null when a test fails before start.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void startShowsHomeRunsConfigCleanupAdsAndAppOpenAd() throws Exception {
        // A file the start-up clean-up is expected to delete; createNewFile returns false, and the
        // test fails, if it already exists.
        File stale = new File(app.getTempFilesPath(), "filedownload1.png");
        assertTrue(stale.createNewFile());

        MainActivity activity = start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        for (int id : new int[]{R.id.galleryBtn, R.id.cameraBtn, R.id.creationBtn, R.id.backBtn}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // the header's slideshow: its first image, then a fade to the next one three seconds later
        ImageView header = activity.findViewById(R.id.trasition_view);
        // Must be the same instance as the first slideshow entry, not just an equal image.
        assertSame(activity.drawables[0], header.getDrawable());
        // Moves the looper clock three seconds, which makes the header's scheduled fade due.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        // The cast fails unless a transition has started; its second layer must be the next
        // slideshow entry.
        assertSame(activity.drawables[1], ((TransitionDrawable) header.getDrawable()).getDrawable(1));
        assertTrue(logged("Main_onCreate"));
        // remote config fetched and activated with the shipped values, then copied into settings
        waitFor(() -> AppSettings.getInstance().prefs.contains("restrvercode"));
        // -1 and true are only the fallbacks of get, so a missing key or a wrong stored value
        // fails here.
        assertEquals(0, AppSettings.getInstance().prefs.getInt("restrvercode", -1));
        assertFalse(AppSettings.getInstance().prefs.getBoolean("showapppromotion", true));
        // temporary files cleaned
        waitFor(() -> !stale.exists());
        // Mobile Ads initialised (stand-in), the screen told, and the banner placed
        waitFor(() -> logged("onMobileAdInitializedSuccess"));
        LinearLayout banner = activity.findViewById(R.id.adConatiner);
        // The banner is expected as the container's first child.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // app open ad: the first start loads one, the next return to the foreground shows it
        AppOpenAd loaded = app.appOpenAdManager.appOpenAd;
        assertNotNull(loaded);
        controller.pause().stop();
        // A second of looper time in the background lets any delayed process-lifecycle notice run
        // before the return.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        controller.start().resume();
        idle();
        assertTrue(logged("app open ad shown and closed"));
        assertFalse(app.appOpenAdManager.isShowing);
        assertNotSame(loaded, app.appOpenAdManager.appOpenAd);
    }

    @Test
    public void menuOpensStorePrivacyShareFeedbackAndCreations() throws Exception {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        // A store app that resolves the store URL, so the rate action can target its component
        // directly.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)), store);
        MainActivity activity = start();

        shadowOf(activity).clickMenuItem(R.id.action_rate);
        // The rate intent may be started from posted work, so this waits instead of reading once.
        Intent rate = waitForStarted(activity);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_URL, rate.getDataString());
        assertEquals(new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity"), rate.getComponent());

        shadowOf(activity).clickMenuItem(R.id.action_privacy);
        // Read at once, so the privacy intent must be started synchronously.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Only the scheme of the privacy link is checked.
        assertTrue(privacy.getDataString().startsWith("https://"));

        shadowOf(activity).clickMenuItem(R.id.action_share);
        // Share and feedback are wrapped in a chooser; chosen unwraps them.
        Intent share = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_URL));

        shadowOf(activity).clickMenuItem(R.id.action_feedback);
        Intent feedback = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, feedback.getAction());
        assertEquals(activity.getString(R.string.email_subject), feedback.getStringExtra(Intent.EXTRA_SUBJECT));
        // Exactly one recipient address.
        assertEquals(1, feedback.getStringArrayExtra(Intent.EXTRA_EMAIL).length);

        shadowOf(activity).clickMenuItem(R.id.action_viewcreations);
        // No creations exist yet, so a toast appears instead of the creations screen.
        assertEquals(activity.getString(R.string.create_image_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksToExitWithANativeAdNoStaysYesFinishes() {
        MainActivity activity = start();

        activity.findViewById(R.id.backBtn).performClick();
        // The framework AlertDialog here, unlike the androidx dialog the update test reads.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TemplateView template = (TemplateView) ((AdViewHolder) activity.exitDialogHolder.adHolder).templateView;
        // The native ad's root being the dialog's decor view shows that the ad sits inside the
        // dialog.
        assertSame(dialog.getWindow().getDecorView(), template.getRootView());
        assertEquals(Color.WHITE, ((ColorDrawable) template.getBackground()).getColor());
        // The negative button closes the dialog and keeps the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.backBtn).performClick();
        // The same instance shows again, so the activity keeps and reuses one dialog.
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void promotedAppsShowThreeOtherAppsAndOpenTheirStoreLinks() throws Exception {
        // An 8 by 8 PNG in the cache, given as a file URI, so icons load without a network.
        String icon = Uri.fromFile(writePng(new File(app.getCacheDir(), "icon.png"), solid(8, 8, 0xFF3366CC))).toString();
        StringBuilder list = new StringBuilder("{\"status\":true,\"applist\":[");
        // The app's own package is listed first; the regex below accepts only the three other
        // packages, so opening the self entry would fail the test.
        list.append(app("self", "com.velrenix.babyfashion", icon)).append(',');
        for (int i = 1; i <= 3; i++) {
            list.append(app("app" + i, "com.example.app" + i, icon)).append(i < 3 ? "," : "");
        }
        list.append("]}");
        // Written before start because the screen reads them as it starts.
        AppSettings.getInstance().prefs.edit().putBoolean("showapppromotion", true)
                .putString("promotionalapps", list.toString()).commit();
        MainActivity activity = start();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_image_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adText).getVisibility());
        activity.findViewById(R.id.addimage2).performClick();
        Intent opened = waitForStarted(activity);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Requires one of the three packages plus a referrer that begins with utm_source= (the =
        // encoded as %3D).
        assertTrue(opened.getDataString().matches(
                "https://play\\.google\\.com/store/apps/details\\?id=com\\.example\\.app[123]&referrer=utm_source%3D.*"));

        // hidden when the setting is off
        AppSettings.getInstance().prefs.edit().putBoolean("showapppromotion", false).commit();
        // Pause then resume, so hiding must happen when the screen resumes, not only when it is
        // created.
        controller.pause().resume();
        assertEquals(View.GONE, activity.findViewById(R.id.ad_image_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adText).getVisibility());
    }

    @Test
    public void updateRequiredDialogOpensTheStore() {
        // 9 instead of the shipped 0, which makes start-up show the update prompt.
        AppSettings.getInstance().prefs.edit().putInt("restrvercode", 9).commit();
        MainActivity activity = start();

        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market scheme, not the https page used by the menu.
        assertEquals("market://details?id=com.velrenix.babyfashion", store.getDataString());
    }

    @Test
    public void myCreationsToastsWhenEmptyElseOpensCreations() throws Exception {
        MainActivity activity = start();

        activity.findViewById(R.id.creationBtn).performClick();
        assertEquals(activity.getString(R.string.create_image_first), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // One empty file named like a creation is enough for the button to find creations.
        assertTrue(new File(app.getCreatedPhotoPath(), "creation1.png").createNewFile());
        activity.findViewById(R.id.creationBtn).performClick();
        // The interstitial is shown and closed on the looper before the creations screen starts.
        idle();
        Intent creations = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreationActivity.class.getName(), creations.getComponent().getClassName());
        assertTrue(logged("interstitial shown and closed"));
        assertTrue(logged("creation_click"));
    }

    private MainActivity start() {
        // The controller is kept so the tests and tearDown can drive the lifecycle; idle then runs
        // the work start-up posted.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    private static Intent chosen(Intent chooser) {
        // Fails if the intent is not a chooser; otherwise returns the wrapped intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static boolean logged(String text) {
        // Matches any captured log message containing text; entries with no message are skipped.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static String app(String name, String pkg, String icon) {
        // One promoted app as JSON by concatenation; the values must need no escaping.
        return "{\"name\":\"" + name + "\",\"package_name\":\"" + pkg + "\",\"redirect_url\":"
                + "\"https://play.google.com/store/apps/details?id=" + pkg + "\",\"app_icon_url\":\"" + icon + "\"}";
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        // Only fields declared on the object's own class are found, not inherited ones; 0 and true
        // are boxed here and unboxed by Field.set into primitive fields.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
