/*
 * Runs one background job picked by taskId, with arg1 and arg2 as inputs that each case casts to
 * the types it expects. Cases 0 to 8 run inline in call: downloading a file, saving a bitmap to
 * the picture gallery, pinning a view intent to one package, reading the ad user agent,
 * configuring WebSettings, and delegating to ad-signal and measurement objects. Ids 9 and 11 go
 * through runRunnable, 10 and 12 through dispatchTask, and any other id runs runDetection. Any
 * Throwable escaping a case leaves call unwrapped through sneakyThrow, so callers see checked
 * exceptions as they were thrown.
 */
package app.task;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;

import app.ads.ContextTask;
import app.async.Task;
import app.async.TaskImpl;
import app.common.NoOpSpan;
import app.internal.TaskRunner;
import app.common.TraceFlags;
import app.common.TraceSetup;
import app.common.TraceSpan;
import app.crash.AdSignalLoader;
import app.crash.CrashController;
import app.crash.DataCollectionGate;
import app.files.FileStore;
import app.files.FileUtils;
import app.flags.FlagRegistry;
import app.measurement.AppInfo;
import app.measurement.CachedReportsContinuation;
import app.measurement.ConsentSettings;
import app.measurement.ConsentType;
import app.measurement.MeasurementCall;
import app.measurement.MeasurementEngine;
import app.measurement.MeasurementStore;
import app.segmentation.MaskData;
import app.settings.AppSettings;
import app.signals.SignalsBridge;
import app.ui3.IntentHolder;
import app.ads.internal.AdLogger;
import app.support.ReportTaskHolder;
import app.vision.VisionInput;
import app.web.WebHelper;
import app.web.WebHelpers;

import com.bumptech.glide.e_2;
import com.velrenix.babyfashion.MyApp;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.ji;
import app.binding.TextColorPanelBinding;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs one of several background jobs, selected by {@code taskId}.
 */
public final class TaskCallable implements Callable {


    /**
     * Selects the job in call, runRunnable and dispatchTask; values those methods don't list fall
     * to their last branch.
     */
    public final int taskId;

    public final Object arg1;
    public final Object arg2;

    /**
     * Type erasure makes the cast to T unchecked, so a checked Throwable is thrown without being
     * declared or wrapped; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Parameter order is (arg1, taskId, arg2); the other constructor takes (arg2, arg1, taskId),
     * so a call site must place its values to match the order it means.
     */
    public TaskCallable(Object arg1, int taskId, Object arg2) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }


    public TaskCallable(Object arg2, Object arg1, int taskId) {
        this.taskId = taskId;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    /**
     * Id 9 runs arg1 as a Runnable; every other id, 11 included, passes arg2 as the
     * CrashController and arg1 as a String to CrashController.handle.
     */
    public void runRunnable() {
        switch (this.taskId) {
            case 9:
                ((Runnable) this.arg1).run();
                return;
            case 11:
            default:
                CrashController.handle((CrashController) this.arg2, (String) this.arg1);
        }
    }

    /**
     * Id 10 either sends or deletes cached crash reports depending on the boolean in arg1, with
     * arg2 a ReportTaskHolder; every other id, 12 included, loads ad signals through
     * AdSignalLoader.load with arg2 and arg1.
     */
    public Task dispatchTask() {
        TaskImpl result;
        switch (this.taskId) {
            case 10:
                if ((boolean) this.arg1) {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", (Throwable) null);
                    }

                    boolean sendReports = (boolean) this.arg1;
                    ReportTaskHolder holder = (ReportTaskHolder) this.arg2;
                    DataCollectionGate gate = ((CrashController) holder.controller).dataCollection;
                    if (!sendReports) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }

                    // The data-collection signal is completed first, then the sending continuation
                    // is chained onto holder.task with continueOnSuccess on the controller's
                    // worker executor.
                    gate.enabledSignal.complete((Object) null);
                    Executor executor = (Executor) ((CrashController) holder.controller).worker.executor;
                    result = ((Task) holder.task).continueOnSuccess(executor,
                            new CachedReportsContinuation(this, executor));
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", (Throwable) null);
                    }

                    // Deletion path: removes the files in the store's base directory that pass
                    // crashFileFilter, then empties the reports, priority reports and native
                    // reports directories.
                    ReportTaskHolder holder = (ReportTaskHolder) this.arg2;
                    CrashController controller = (CrashController) holder.controller;
                    CacheFileFilter filter = CrashController.crashFileFilter;
                    File[] files = controller.fileStore.baseDir.listFiles(filter);
                    Iterator iterator = FileStore.toList(files).iterator();

                    while (iterator.hasNext()) {
                        ((File) iterator.next()).delete();
                    }

                    FileStore store = ((CrashController) holder.controller).reporting.persistence.fileStore;
                    FileUtils.deleteAll(FileStore.toList(store.reportsDir.listFiles()));
                    FileUtils.deleteAll(FileStore.toList(store.priorityReportsDir.listFiles()));
                    FileUtils.deleteAll(FileStore.toList(store.nativeReportsDir.listFiles()));
                    ((CrashController) holder.controller).reportsHandled.complete((Object) null);
                    // reportsHandled was completed just above, after the deletions, so anything
                    // waiting on it resumes with the files removed; the returned task is already
                    // complete with null.
                    result = TaskRunner.completedTask((Object) null);
                }

                return result;
            default:
                return AdSignalLoader.load((AdSignalLoader) this.arg2, (TextColorPanelBinding) this.arg1);
        }
    }

    @Override
    public Object call() {
        int taskId = this.taskId;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;

        try {
            String dest;
            switch (taskId) {
                // Downloads the URL in arg1 into a PNG-named file under filesDir/tempororyfiles,
                // named from arg2 plus the current time in milliseconds, and returns the file's
                // absolute path.
                case 0:
                    Context context = MyApp.getInstance();
                    String suffix = (String) arg2;
                    final File folder = new File(context.getFilesDir().getAbsolutePath()
                            + File.separator + "tempororyfiles");
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    // With suffix bg at 123456 ms, the file is tempororyfiles/bg123456.png.
                    File myFile = new File(folder.getAbsolutePath(),
                            suffix + System.currentTimeMillis() + ".png");
                    String destinationFilePath;
                    try {
                        myFile.createNewFile();
                        destinationFilePath = myFile.getAbsolutePath();
                    } catch (IOException e) {
                        // If the empty file can't be created, the path falls back to the same
                        // folder without the timestamp, bg.png in the example, so repeated
                        // failures reuse one name.
                        destinationFilePath = context.getFilesDir().getAbsolutePath() +
                                File.separator + "tempororyfiles" + File.separator + suffix + ".png";
                    }
                    URL url = null;
                    HttpURLConnection connection = null;
                    InputStream input = null;
                    OutputStream output = null;
                    try {
                        url = new URL((String) arg1);
                        connection = (HttpURLConnection) url.openConnection();
                        // The request carries a bearer token read from AppSettings at call time.
                        connection.setRequestProperty("Content-Type", "application/vnd.github+json;");
                        connection.setRequestProperty("Authorization", "Bearer " +
                                AppSettings.getInstance().getAuthToken());
                        connection.setRequestMethod("GET");
                        connection.connect();
                        // Non-200 responses are only logged; the body is still saved.
                        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            String errorMessageReason = "Server returned HTTP " +
                                    connection.getResponseCode() + " " + connection.getResponseMessage();
                            Log.i("BitmapDownloadTask", "download: onCreate::" + errorMessageReason);
                        }

                        // download the file
                        input = connection.getInputStream();
                        Log.d("BitmapDownloadTask", "destinationFilePath=" + destinationFilePath);
                        File file = new File(destinationFilePath);
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        // Opening the stream on the path overwrites any earlier contents, and the
                        // body is then copied in 4096-byte chunks until read returns -1.
                        output = new FileOutputStream(destinationFilePath);
                        byte data[] = new byte[4096];
                        int count;
                        while ((count = input.read(data)) != -1) {
                            output.write(data, 0, count);
                        }
                        return destinationFilePath;
                    } catch (Exception e) {
                        Log.d("BitmapDownloadTask", "call: Exception:" + e.getMessage());
                        // The failure reaches the caller, which then loads no file.
                        sneakyThrow(e);
                    } finally {
                        // Closes the file first, then the response stream, then disconnects; an
                        // IOException while closing is ignored so the earlier result or exception
                        // goes through.
                        try {
                            if (output != null)
                                output.close();
                            if (input != null)
                                input.close();
                        } catch (IOException ignored) {
                        }

                        if (connection != null)
                            connection.disconnect();
                    }
                    // Never reached: a caught exception is thrown on.
                    return destinationFilePath;
                // Writes the Bitmap in arg1 as a full-quality PNG named with a fixed prefix and
                // the current time, returning true on success and false after logging any
                // exception.
                case 1:
                    //SAVING BITMAP HERE
                    try {
                        Log.d("BitmapSavingTask", "call: saving task started");
                        String name = "Brightleaf_" + System.currentTimeMillis() + ".png";
                        OutputStream fos;
                        // From API 29 the image goes through a MediaStore insert into Pictures
                        // using the ContentResolver of the Activity in arg2; earlier versions
                        // write the file straight into the public Pictures directory.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentResolver resolver = ((Activity) arg2).getContentResolver();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            fos = resolver.openOutputStream(imageUri);
                        } else {
                            String imagesDir = Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES).toString();
                            File image = new File(imagesDir, name);
                            fos = new FileOutputStream(image);
                        }
                        Bitmap bmp2Save = (Bitmap) arg1;
                        bmp2Save.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.close();
                        Log.d("BitmapSavingTask", "call: saving task succeded");
                        return true;
                    } catch (Exception ex) {
                        Log.d("BitmapSavingTask", "call: saving task Exception occured:" + ex.getMessage());
                    }
                    return false;
                // Builds a VIEW intent for the URI string in arg1 and, if any activity able to
                // handle it belongs to the package in dest, pins the intent to the first such
                // activity.
                case 2:
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) arg1));
                    boolean resolved = false;
                    dest = "com.android.vending";
                    for (final ResolveInfo info : ((Context) arg2).getPackageManager()
                            .queryIntentActivities(intent, 0)) {
                        if (dest.equals(info.activityInfo.applicationInfo.packageName)) {
                            resolved = true;
                            final ActivityInfo activity = info.activityInfo;
                            final ComponentName name = new ComponentName(
                                    activity.applicationInfo.packageName, activity.name);
                            // setFlags replaces any flags on the intent; when no match is found
                            // the intent keeps no component and resolved stays false, both
                            // returned in the IntentHolder.
                            intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            intent.setComponent(name);
                            break;
                        }
                    }
                    return new IntentHolder(intent, resolved);
                // Returns the user agent, reading the admob_user_agent preferences of arg1 when it
                // is non-null and of arg2 otherwise.
                case 3:
                    final Context gmsContext;
                    final Context appContext;
                    SharedPreferences prefs;

                    gmsContext = (Context) arg1;
                    appContext = (Context) arg2;
                    boolean shallStore = false;
                    if (gmsContext != null) {
                        // Let Google Play Service decides which user agent to use.
                        AdLogger.verbose("Attempting to read user agent from Google Play Services.");
                        shallStore = false;
                        prefs = gmsContext.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                    } else {
                        // Otherwise read the copy cached in this app's preferences.
                        AdLogger.verbose("Attempting to read user agent from local cache.");
                        // Only the app's own preferences are written back; the other context's
                        // preferences are read but never changed.
                        shallStore = true;
                        prefs = appContext.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                    }
                    String userAgent = prefs.getString("user_agent", "");
                    if (TextUtils.isEmpty(userAgent)) {
                        AdLogger.verbose("Reading user agent from WebSettings");
                        // An empty or absent stored value falls back to the WebView default for
                        // arg2, whichever preferences were read.
                        userAgent = WebSettings.getDefaultUserAgent((Context) arg2);
                        if (shallStore) {
                            // apply writes to disk asynchronously, so the value is returned before
                            // it is persisted.
                            prefs.edit().putString("user_agent", userAgent).apply();
                            AdLogger.verbose("Persisting user agent.");
                        }
                    }
                    return userAgent;
                // Configures the WebSettings in arg1 and returns true: database storage under
                // arg2's database path, DOM storage on, pinch zoom without on-screen controls, and
                // no content: URI access.
                case 4:
                    WebHelper webHelper = WebHelpers.current;
                    final String path = ((Context) arg2).getDatabasePath("com.google.android.gms.ads.db")
                            .getAbsolutePath();
                    WebSettings arg01 = (WebSettings) arg1;
                    arg01.setDatabasePath(path);
                    arg01.setDatabaseEnabled(true);
                    arg01.setDomStorageEnabled(true);
                    arg01.setDisplayZoomControls(false);
                    arg01.setBuiltInZoomControls(true);
                    arg01.setSupportZoom(true);
                    final bi textZoomFlag = ji.M0;
                    // Text zoom is pinned to 100 only when the flag registry holds true for this
                    // flag; otherwise the current setting stays.
                    if ((Boolean) FlagRegistry.instance.values.get(textZoomFlag)) {
                        arg01.setTextZoom(100);
                    }
                    arg01.setAllowContentAccess(false);
                    return true;
                case 5:
                    return ((ContextTask) arg1).run((Context) arg2);
                case 6:
                    return ((SignalsBridge) arg2).getClickSignals((String) arg1);
                // Prepares the engine before checking that its store is ready, then loads the
                // entry keyed by arg1.
                case 7:
                    MeasurementCall measurementCall = (MeasurementCall) arg2;
                    measurementCall.engine.prepare();
                    MeasurementStore store = measurementCall.engine.store;
                    MeasurementEngine.checkReady(store);
                    return store.load((String) arg1);
                // Returns the app instance id for the app in arg1 only when analytics storage
                // consent is granted both by the engine's stored settings and by the consent
                // string in AppInfo; otherwise logs a warning and returns null.
                case 8:
                    MeasurementEngine engine = (MeasurementEngine) arg2;
                    AppInfo appInfo = (AppInfo) arg1;
                    String appId = appInfo.appId;
                    e_2.r(appId);
                    ConsentSettings consentSettings = engine.getConsent(appId);
                    ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                    if (consentSettings.isGranted(analyticsStorage)
                            && ConsentSettings.parse(appInfo.consent).isGranted(analyticsStorage)) {
                        return engine.getInstanceState(appInfo).getAppInstanceId();
                    } else {
                        engine.getLog().warning.log("Analytics storage consent denied. Returning null app instance id");
                        return null;
                    }
                // Ids 9 and 11 have no result; 10 and 12 return the Task built by dispatchTask.
                case 9:
                    this.runRunnable();
                    return null;
                case 10:
                    return this.dispatchTask();
                case 11:
                    this.runRunnable();
                    return null;
                case 12:
                    return this.dispatchTask();
                // Any id not listed runs detection with arg1 as the detector and arg2 as the
                // input.
                default:
                    return this.runDetection((MobileVisionBase) arg1, (VisionInput) arg2);
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so the return below is never executed and checked
            // exceptions leave call as they are.
            sneakyThrow(t);
            return null;
        }
    }

    /**
     * Runs the detection inside a trace span, closing the span after both success and failure.
     */
    private MaskData runDetection(MobileVisionBase base, VisionInput input) throws Throwable {
        HashMap spans = TraceSpan.spans;
        TraceSetup.ensureLoaded();
        int level = TraceFlags.level;
        TraceSetup.ensureLoaded();
        TraceSpan span;
        // One branch uses the shared no-op span; the other fetches a single named span from the
        // static map, creating it on first use, so repeated runs share it.
        if (!Boolean.parseBoolean("")) {
            span = NoOpSpan.instance;
        } else {
            HashMap namedSpans = TraceSpan.spans;
            if (namedSpans.get("detectorTaskWithResource#run") == null) {
                namedSpans.put("detectorTaskWithResource#run", new TraceSpan("detectorTaskWithResource#run"));
            }
            span = (TraceSpan) namedSpans.get("detectorTaskWithResource#run");
        }
        span.start();
        MaskData result;
        // If detection throws, the span is closed and any error from closing is dropped, so the
        // detection error is what propagates.
        try {
            result = base.y.z(input);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable ignored) {
            }
            throw e;
        }
        span.close();
        return result;
    }
}
