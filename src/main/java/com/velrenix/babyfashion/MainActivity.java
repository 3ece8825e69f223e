/*
 * Runs the app's home screen: it binds the main layout, wires four tap targets and the toolbar
 * menu, shows a banner and a timed header slideshow, and starts background work for remote config,
 * temp-file cleanup and the ad request. Remote config goes from the stored fetch interval through
 * the cached-config fetch to activation, and ends in listeners that receive this activity. The
 * slideshow runnable is posted on the main-thread handler in onResume and removed in onPause and
 * onDestroy, so it runs only while the screen is in front. On destroy the shared ad and crop
 * helpers are cleared and their bitmaps recycled.
 */
package com.velrenix.babyfashion;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.emoji2.text.w_2;

import androidx.activity.result.contract.ActivityResultContracts;

import remoteconfig.FetchRunnable;
import remoteconfig.RemoteConfigClient;
import remoteconfig.RemoteConfigComponent;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.k1_2;
import app.task.BackgroundRunner;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import configfetch.ConfigFetcher;
import configfetch.ConfigMetadata;

import app.util.DialogDismissListener;
import app.util.FontTabsBinding;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import continuations.TaskContinuation;

import fetch.FetchTask;

import app.dispatch.AdsInitRunnable;
import app.dispatch.DelegateHolder;

import app.ui2.BaseActivity;
import app.ui2.MainClickHandler;
import app.ui2.MultiCallback;
import app.ui2.RemoteConfigListener;
import app.ui2.FailureHandler;
import app.ui2.StartupTask;
import app.ui2.IntentOpener;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.view.ViewClickHelper;

import core.FirebaseCore;

import consent.AdExecutor;
import consent.AdManager;

import app.task.CacheCleanupTask;
import app.task.TaskCallable;

import app.ui.DispatchTask;

import app.binding.MainContentHomeBinding;

import app.erase.EditorTask;

import app.ui3.UiUtils;

import app.settings.AppSettings;

import app.callbacks.AdCallback;

import adrequest.AdRequestSettings;

import app.crash.ErrorReporter;

import app.util.ActivityUtils;
import app.adsconfig.AdsConfigManager;

import adsettings.AdRequestBuilder;

import crop.CropImageUtil;

import views.ViewBinder;

/**
 * Home screen built on BaseActivity, which calls onMobileAdInitialized below; most work is handed
 * to small helper objects that receive this activity and a case code.
 */
public class MainActivity extends BaseActivity {

    /**
     * Root binding made in onCreate; its root is the CoordinatorLayout, primary is the toolbar and
     * content is the inner MainContentHomeBinding. Every later view access goes through it, so
     * nothing may read it before onCreate has finished binding.
     */
    public FontTabsBinding activityBinding;
    /**
     * Stays null when the remote config component gives no client, in which case onCreate skips
     * all config work.
     */
    public RemoteConfigClient remoteConfig;
    /**
     * Null until onCreate reaches the cleanup step, so a back press before that point takes the
     * default path in onBackPressed.
     */
    public FontTabsBinding exitDialogHolder;
    public Drawable[] drawables;

    /**
     * Bound to the main looper so the slideshow runnable touches views on the UI thread whichever
     * thread posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Made once per activity and shared by onResume, onPause and onDestroy, which remove it by
     * this identity; a new instance would leave the old one posted.
     */
    public final HeaderSlideshowTask refreshTask;
    public int slideIndex;
    /**
     * Set by getAndSet in onCreate so the startup thread there is started at most once for this
     * activity.
     */
    public final AtomicBoolean fetchStarted;

    public MainActivity() {
        // Register the activity result handlers.
        ActivityResultContracts.GetContent firstContract = new ActivityResultContracts.GetContent();
        // Launchers must be registered before the activity is created, which is why this happens
        // in the constructor rather than in onCreate; the picker result goes to MainClickHandler
        // with code 5.
        registerForActivityResult(firstContract, new MainClickHandler(this, 5));
        ActivityResultContracts.TakePicture secondContract = new ActivityResultContracts.TakePicture();
        registerForActivityResult(secondContract, new DelegateHolder(16, this));
        refreshTask = new HeaderSlideshowTask(16, this);
        slideIndex = 0;
        fetchStarted = new AtomicBoolean(false);
    }

    /**
     * With the holder in place the back key never closes the screen directly: it sets the confirm
     * listener and shows the dialog. If the dialog is null or already showing, the press does
     * nothing.
     */
    @Override
    public final void onBackPressed() {
        FontTabsBinding holder = exitDialogHolder;
        if (holder != null) {
            // The listener is reset on every press and is given this activity, so it can reach
            // invokeBackPressed.
            holder.onConfirm = new DialogDismissListener(14, this);
            Dialog dialog = (AlertDialog) holder.dialog;
            if (dialog != null && !dialog.isShowing()) {
                ((AlertDialog) holder.dialog).show();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Static entry point that reaches the platform back handling from outside, skipping the dialog
     * logic in onBackPressed.
     */
    public static void invokeBackPressed(MainActivity mainActivity) {
        mainActivity.callSuperOnBackPressed();
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);

        // Bind the layout views; a missing view aborts with its resource name.
        FontTabsBinding binding = null;
        // missingParent and missingId always name the view about to be looked up, so a break
        // leaves them pointing at the first view that was not found.
        View missingParent = rootView;
        int missingId = R.id.main_include;
        bindViews:
        {
            // Each lookup searches the given parent; a view of the wrong type fails on the cast
            // with a ClassCastException, not with the message below.
            View mainInclude = ViewBinder.findChildViewById(rootView, R.id.main_include);
            if (mainInclude == null) break bindViews;
            // Views from adConatiner to trasitionViewParent are searched inside the included
            // layout, so the error message resolves against it.
            missingParent = mainInclude;
            missingId = R.id.adConatiner;
            LinearLayout adContainer = (LinearLayout) ViewBinder.findChildViewById(mainInclude, R.id.adConatiner);
            if (adContainer == null) break bindViews;
            missingId = R.id.ad_image_container;
            LinearLayout adImageContainer = (LinearLayout) ViewBinder.findChildViewById(mainInclude, R.id.ad_image_container);
            if (adImageContainer == null) break bindViews;
            missingId = R.id.adText;
            TextView adText = (TextView) ViewBinder.findChildViewById(mainInclude, R.id.adText);
            if (adText == null) break bindViews;
            missingId = R.id.adView_shareactivity;
            AdView adView = (AdView) ViewBinder.findChildViewById(mainInclude, R.id.adView_shareactivity);
            if (adView == null) break bindViews;
            missingId = R.id.addimage1;
            ImageView addImage1 = (ImageView) ViewBinder.findChildViewById(mainInclude, R.id.addimage1);
            if (addImage1 == null) break bindViews;
            missingId = R.id.addimage2;
            ImageView addImage2 = (ImageView) ViewBinder.findChildViewById(mainInclude, R.id.addimage2);
            if (addImage2 == null) break bindViews;
            missingId = R.id.addimage3;
            ImageView addImage3 = (ImageView) ViewBinder.findChildViewById(mainInclude, R.id.addimage3);
            if (addImage3 == null) break bindViews;
            missingId = R.id.backBtn;
            Button backBtn = (Button) ViewBinder.findChildViewById(mainInclude, R.id.backBtn);
            if (backBtn == null) break bindViews;
            missingId = R.id.cameraBtn;
            LinearLayout cameraBtn = (LinearLayout) ViewBinder.findChildViewById(mainInclude, R.id.cameraBtn);
            if (cameraBtn == null) break bindViews;
            missingId = R.id.cameraBtnParent;
            MaterialCardView cameraBtnParent = (MaterialCardView) ViewBinder.findChildViewById(mainInclude, R.id.cameraBtnParent);
            if (cameraBtnParent == null) break bindViews;
            missingId = R.id.creationBtn;
            LinearLayout creationBtn = (LinearLayout) ViewBinder.findChildViewById(mainInclude, R.id.creationBtn);
            if (creationBtn == null) break bindViews;
            missingId = R.id.creationBtnParent;
            MaterialCardView creationBtnParent = (MaterialCardView) ViewBinder.findChildViewById(mainInclude, R.id.creationBtnParent);
            if (creationBtnParent == null) break bindViews;
            missingId = R.id.galleryBtn;
            LinearLayout galleryBtn = (LinearLayout) ViewBinder.findChildViewById(mainInclude, R.id.galleryBtn);
            if (galleryBtn == null) break bindViews;
            missingId = R.id.galleryBtnParent;
            MaterialCardView galleryBtnParent = (MaterialCardView) ViewBinder.findChildViewById(mainInclude, R.id.galleryBtnParent);
            if (galleryBtnParent == null) break bindViews;
            missingId = R.id.guidline1;
            Guideline guideline1 = (Guideline) ViewBinder.findChildViewById(mainInclude, R.id.guidline1);
            if (guideline1 == null) break bindViews;
            missingId = R.id.guidline2;
            Guideline guideline2 = (Guideline) ViewBinder.findChildViewById(mainInclude, R.id.guidline2);
            if (guideline2 == null) break bindViews;
            missingId = R.id.main_constraint;
            ConstraintLayout mainConstraint = (ConstraintLayout) ViewBinder.findChildViewById(mainInclude, R.id.main_constraint);
            if (mainConstraint == null) break bindViews;
            missingId = R.id.trasition_view;
            ImageView transitionView = (ImageView) ViewBinder.findChildViewById(mainInclude, R.id.trasition_view);
            if (transitionView == null) break bindViews;
            missingId = R.id.trasitionViewParent;
            RelativeLayout transitionViewParent = (RelativeLayout) ViewBinder.findChildViewById(mainInclude, R.id.trasitionViewParent);
            if (transitionViewParent == null) break bindViews;
            MainContentHomeBinding contentBinding = new MainContentHomeBinding((ConstraintLayout) mainInclude,
                    adContainer, adImageContainer, adText, adView, addImage1,
                    addImage2, addImage3, backBtn, cameraBtn, cameraBtnParent,
                    creationBtn, creationBtnParent, galleryBtn, galleryBtnParent,
                    guideline1, guideline2, mainConstraint, transitionView,
                    transitionViewParent);
            // The toolbar sits in the outer layout, so the parent switches back to the root for
            // this last lookup.
            missingParent = rootView;
            missingId = R.id.toolbar;
            MaterialToolbar toolbarView = (MaterialToolbar) ViewBinder.findChildViewById(rootView, R.id.toolbar);
            if (toolbarView == null) break bindViews;
            binding = new FontTabsBinding((CoordinatorLayout) rootView, contentBinding, toolbarView, 17, 0);
        }
        if (binding == null) {
            // getResourceName returns package:type/entry, so a missing adText gives "Missing
            // required view with ID: <package>:id/adText".
            String resourceName = missingParent.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.activityBinding = binding;
        setContentView((CoordinatorLayout) this.activityBinding.root);

        MaterialToolbar toolbar = (MaterialToolbar) this.activityBinding.primary;
        // Makes the toolbar the action bar, so the menu inflated in onCreateOptionsMenu appears on
        // it.
        setSupportActionBar(toolbar);
        // The header's slideshow: refreshTask shows these in turn while the screen is resumed.
        drawables = new Drawable[]{getDrawable(R.drawable.header_slide_1), getDrawable(R.drawable.header_slide_2),
                getDrawable(R.drawable.header_slide_3)};

        // Pixel sizes of the display as it is when onCreate runs; they are stored in static fields
        // that any code may read.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        UiUtils.screenWidth = screenWidth;
        UiUtils.screenHeight = screenHeight;

        // The banner is loaded into the binding's headerLayout; ActivityUtils receives this
        // activity along with it.
        LinearLayout adView = (LinearLayout) ((MainContentHomeBinding) this.activityBinding.content).headerLayout;
        ActivityUtils.loadBanner(this, adView);

        // MainClickHandler picks its action by the code: 0 to 3 for these four views, 4 in
        // onResume and 5 for the picker result, so a new use needs a code of its own.
        MainClickHandler firstIntentOpener = new MainClickHandler(this, 0);
        LinearLayout firstClickChild = (LinearLayout) ((MainContentHomeBinding) this.activityBinding.content).contentLayout;
        ViewClickHelper.setClickListener(firstClickChild, firstIntentOpener);

        MainClickHandler secondIntentOpener = new MainClickHandler(this, 1);
        LinearLayout secondClickChild = (LinearLayout) ((MainContentHomeBinding) this.activityBinding.content).bodyLayout;
        ViewClickHelper.setClickListener(secondClickChild, secondIntentOpener);

        MainClickHandler thirdIntentOpener = new MainClickHandler(this, 2);
        LinearLayout thirdClickChild = (LinearLayout) ((MainContentHomeBinding) this.activityBinding.content).footerLayout;
        ViewClickHelper.setClickListener(thirdClickChild, thirdIntentOpener);

        MainClickHandler fourthIntentOpener = new MainClickHandler(this, 3);
        Button fourthClickChild = (Button) ((MainContentHomeBinding) this.activityBinding.content).buttonView;
        ViewClickHelper.setClickListener(fourthClickChild, fourthIntentOpener);

        Bundle bundleMainOn = new Bundle();
        bundleMainOn.putString("location", "MainActivity");
        // Logged on every creation, including each time the activity is recreated.
        DelegateHolder.getInstance().logEvent("Main_onCreate", bundleMainOn);

        FirebaseCore firebaseCore = FirebaseCore.getInstance();
        // Checked before reading the component registry.
        firebaseCore.ensureNotDeleted();
        this.remoteConfig = ((RemoteConfigComponent) firebaseCore.components.get(RemoteConfigComponent.class)).getRemoteConfig();
        if (this.remoteConfig == null) {
            // With no client, the interval, fetch and activation steps below are all skipped.
            Toast.makeText(this, "Remote is Unavailable Right Now", Toast.LENGTH_SHORT).show();
        } else {
            // Apply a one-hour minimum fetch interval.
            w_2 settingsBuilder = new w_2(4);
            settingsBuilder.b = 3600L;
            w_2 remoteConfigSettings = new w_2(settingsBuilder);
            RemoteConfigClient settingsClient = this.remoteConfig;
            // Tasks.call runs the settings step on the client's executor and returns at once; the
            // fetch below is not chained to it, so the interval read next may still be the stored
            // value from before.
            Tasks.call(settingsClient.executor, new EditorTask(settingsClient, 2, remoteConfigSettings));

            // Fetch the configs, then activate them.
            RemoteConfigClient fetchClient = this.remoteConfig;
            ConfigFetcher fetcher = fetchClient.fetchHandler;
            ConfigMetadata metadata = fetcher.metadata;
            long defaultInterval = ConfigFetcher.DEFAULT_FETCH_INTERVAL_SECONDS;
            // Read straight from the stored preferences on this thread;
            // DEFAULT_FETCH_INTERVAL_SECONDS is used when no interval has been saved yet.
            long minimumFetchInterval = metadata.preferences.getLong("minimum_fetch_interval_in_seconds",
                    defaultInterval);
            // The fetch step runs after the cached configs load, on the fetcher's executor, and is
            // given the interval and the fetcher.
            Task cachedConfigs = fetcher.configCache.get();
            FetchTask fetchTask = new FetchTask(2, minimumFetchInterval, fetcher);
            Task fetched = cachedConfigs.continueWithTask(fetcher.executor, fetchTask).onSuccessTask(new TaskContinuation(29));
            FetchRunnable activateStep = new FetchRunnable(fetchClient);
            // Activation runs only if the fetch chain succeeded; on a failure this step is
            // skipped.
            Task activated = fetched.onSuccessTask(fetchClient.executor, activateStep);
            // The complete listener fires on success and on failure, and the failure listener
            // fires as well on failure, so a failed fetch reaches both.
            activated.addOnCompleteListener(new RemoteConfigListener(this));
            activated.addOnFailureListener(new FailureHandler(0, this));
        }

        // Cleans the temp files folder off the main thread; the result goes to MultiCallback with
        // code 0.
        new BackgroundRunner(14).run(new CacheCleanupTask(MyApp.getInstance().getTempFilesPath(), 0), new MultiCallback(0));
        exitDialogHolder = new FontTabsBinding(this);
        // Made with this activity only when none exists; later launches reuse the existing
        // instance and its region.
        if (AdsConfigManager.instance == null) {
            AdsConfigManager.instance = new AdsConfigManager(this);
        }
        AdsConfigManager ads = AdsConfigManager.instance;
        // The whole ad request and startup block below runs only for regions listed in
        // CONSENT_REGIONS.
        if (AdsConfigManager.CONSENT_REGIONS.contains(ads.region)) {
            DispatchTask myOnCompleteListener = new DispatchTask(this, 4, ads);
            AdRequestBuilder requestBuilder = new AdRequestBuilder(this);
            // Set on the builder before build, which then uses it.
            requestBuilder.requestType = 1;
            k1_2 requestOptions = requestBuilder.build();
            AdRequestSettings settings = new AdRequestSettings();
            settings.requestOptions = requestOptions;
            AdRequestSettings finalSettings = new AdRequestSettings(settings);
            AdManager adManager = ads.adManager;
            // Success and failure callbacks both wrap the same DispatchTask, so either outcome
            // leads to it.
            DispatchTask successListener = new DispatchTask(this, 5, myOnCompleteListener);
            AdCallback failureListener = new AdCallback(6, myOnCompleteListener);

            // Mark the request as pending and run it on the background executor.
            synchronized (adManager.lock) {
                adManager.updateRequested = true;
            }
            AdExecutor adExecutor = adManager.adExecutor;
            AdsInitRunnable initRunnable = new AdsInitRunnable(adExecutor, this, finalSettings, successListener,
                    failureListener, 2, 0);
            // Queued and not awaited, so the loaded check below runs right away, possibly before
            // this request has finished.
            adExecutor.backgroundExecutor.execute(initRunnable);

            boolean isAdLoaded;
            try {
                isAdLoaded = ads.adManager.isLoaded();
                // This block runs only for listed regions, so this line changes the result only if
                // the region has changed meanwhile.
                if (!AdsConfigManager.CONSENT_REGIONS.contains(ads.region)) {
                    isAdLoaded = true;
                }
            } catch (Exception e) {
                // A failing check counts as loaded, so startup still proceeds.
                isAdLoaded = true;
            }
            if (isAdLoaded && !fetchStarted.getAndSet(true)) {
                // Runs on a plain new thread, not on the handler, so the task must not touch views
                // directly.
                new Thread(new StartupTask(this, 0)).start();
            }
        }
    }

    public final void openCreations() {
        Bundle bundleCreationsClick = new Bundle();
        bundleCreationsClick.putString("location", "main_activity");
        DelegateHolder.getInstance().logEvent("creation_click", bundleCreationsClick);
        File fileDirectory = new File(MyApp.getInstance().getCreatedPhotoPath());
        // listFiles gives null when the folder is missing or cannot be read; that case and an
        // empty folder both lead to the toast. Any entry, including a subfolder, counts as a
        // creation.
        File[] filesList = fileDirectory.listFiles();

        if (filesList != null && filesList.length > 0) {
            // The ad call comes before startActivity, each time the screen is opened with at least
            // one entry.
            ActivityUtils.getInstance().showAd();
            startActivity(new Intent(MainActivity.this, CreationActivity.class));
        } else {
            Toast.makeText(MainActivity.this, R.string.create_image_first, Toast.LENGTH_SHORT).show();
        }

    }

    public final void openRating(String packageName) {

        // Same callable and opener pair as the rate menu item, but given a bare package name and
        // opener code 1, where the menu passes a full store address and code 0.
        new BackgroundRunner(14).run(new TaskCallable(this, packageName, 2),
                new IntentOpener(this, packageName, 1));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public final void onDestroy() {
        // Removed before the views are torn down, so a pending slideshow step cannot run against a
        // destroyed screen.
        handler.removeCallbacks(refreshTask);
        super.onDestroy();
        ActivityUtils activityUtils = ActivityUtils.getInstance();
        try {
            // Clearing the singleton and its context, callback and ad fields drops the references
            // they hold to this activity.
            ActivityUtils.instance = null;
            activityUtils.context = null;
            activityUtils.nextScreenInterface = null;
            activityUtils.interstitialAd = null;
        } catch (Exception e) {
            // Errors are logged and reported but not rethrown, so the crop cleanup below still
            // runs.
            Log.d("AdsHelper", "dispose: " + e.getMessage());
            ErrorReporter.getInstance().report(e);
        }
        CropImageUtil cropImageUtil = CropImageUtil.getInstance();
        try {
            // The singleton is cleared first, then each non-null bitmap not yet recycled is
            // recycled; a recycled bitmap can no longer be drawn, so nothing may still show them.
            CropImageUtil.instance = null;
            for (Bitmap bitmap : cropImageUtil.bitmaps) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        } catch (Exception e) {
            Log.d("CropImageUtil", "disposeBitmaps: " + e.getMessage());
            ErrorReporter.getInstance().report(e);
        }


    }

    @Override
    public final void onMobileAdInitialized() {
        super.onMobileAdInitialized();
        // The callback may arrive off the UI thread; runOnUiThread posts the task there, or runs
        // it at once if already on it.
        runOnUiThread(new StartupTask(this, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_rate) {
            // The store address for this app's own package; it goes through the same callable and
            // opener pair as openRating.
            String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
            new BackgroundRunner(14).run(new TaskCallable(this, url, 2),
                    new IntentOpener(this, url, 0));
            // Each handled item returns true to consume the click; unknown items fall through to
            // super at the end.
            return true;
        }
        if (id == R.id.action_privacy) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://appmaker.example/privacy.html")));
            return true;
        }
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // FLAG_ACTIVITY_NEW_TASK starts the share target in a task of its own.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
            shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Hey!\nTry this awesome app '" + getResources().getString(R.string.app_name) + "' at\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(shareIntent, "Share Via"));
            return true;
        }
        if (id == R.id.action_feedback) {
            Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(
                    Intent.EXTRA_EMAIL,
                    new String[]{"support@appmaker.example"});
            emailIntent.putExtra(
                    Intent.EXTRA_SUBJECT, getResources().getString(
                            R.string.email_subject));
            emailIntent.setType("plain/text");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "" + getResources().getString(R.string.email_msg));
            // The chooser lets the user pick the mail app; its title comes from chooser_text.
            startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.chooser_text)));
            return true;
        }
        if (id == R.id.action_viewcreations) {
            // Goes through openCreations, so the empty-folder toast and the ad call apply here
            // too.
            openCreations();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        // Stops the slideshow while the screen is not in front; onResume posts it again.
        handler.removeCallbacks(refreshTask);
        super.onPause();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Removing before posting leaves exactly one pending run, even if an earlier one is still
        // queued.
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
        try {
            // The flag defaults to false, so when it was never saved the title views are hidden.
            boolean showAppPromotion = ((SharedPreferences) AppSettings.getInstance().prefs).getBoolean("showapppromotion", false);
            if (showAppPromotion) {
                // Code 4 selects the handler's promotion case.
                UiUtils.loadPromotionalApps(this, new MainClickHandler(this, 4));


            } else {
                TextView titleView = (TextView) ((MainContentHomeBinding) this.activityBinding.content).titleView;
                // GONE, so the hidden views also take up no layout space.
                titleView.setVisibility(View.GONE);
                LinearLayout titleLayout = (LinearLayout) ((MainContentHomeBinding) this.activityBinding.content).titleLayout;
                titleLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure here is reported and swallowed, so resume completes and the title views
            // keep their previous state.
            ErrorReporter.getInstance().report(e);

        }

    }

    public final String getReferrerParams() {
        // Builds a percent-encoded referrer string: %3D is '=' and %26 is '&'. With the app name X
        // it gives "&referrer=utm_source%3DX%26utm_medium%3Dicon%26utm_content%3DX".
        String data = "&referrer=utm_source%3D" + getString(R.string.app_name)

                + "%26utm_medium%3Dicon"
                + "%26utm_content%3D" + getString(R.string.app_name);
        return data;
    }
}
