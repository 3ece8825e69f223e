/*
 * Implements several unrelated callback interfaces in one class; each instance carries an owner, a
 * payload and a mode fixed at construction. Every callback casts owner and payload to the types it
 * expects. In onSuccess and run the mode picks the branch, so an instance is only used through the
 * interface its mode was built for. The callbacks cover task results in the editor and in link
 * opening, event-store cleanup, recording remote-config fetch results, fan-out to two providers,
 * showing a native ad and the consent check. The consent path chains two instances: the success
 * listener calls checkState on its payload, which must be another DispatchTask with a MainActivity
 * owner and an AdsConfigManager payload.
 */
package app.ui;

import app.task.Callback;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;

import app.transport.events.DropReason;

import app.config.FetchThrottledException;

import com.velrenix.babyfashion.EditorActivity;
import com.velrenix.babyfashion.MainActivity;
import com.velrenix.babyfashion.R;
import com.velrenix.babyfashion.views.StickerView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.dr;
import app.task.BackgroundRunner;

import app.util.DialogBuilder;
import app.util.FontTabsBinding;

import app.transport.DroppedEvent;
import app.transport.EventUploader;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.transport.store.EventStore;
import app.transport.sync.SyncSection;

import app.ui2.BaseActivity;
import app.ui2.DismissClickListener;
import app.ui2.StartupTask;

import app.ui3.IntentHolder;

import app.editor.EditorActionCallback;
import app.editor.EditorFragment;
import app.editor.ImageLoadRunnable;

import app.adsconfig.AdsConfigManager;

import app.dispatch.DelegateHolder;

import androidx.core.content.ContextCompat;

import app.crash.ErrorReporter;

import app.config.fetch.ConfigSettings;
import app.config.fetch.RemoteConfigDefaults;

import app.adloading.NativeAdLoadedListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import app.consent.ConsentError;
import app.nativead.AdViewHolder;
import app.provider.ComponentProvider;
import app.provider.ProviderCallback;
import app.sticker.DrawableSticker;
import app.stickerpost.AddStickerTask;
import app.work.BitmapTask;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import androidx.core.view.ViewCompat;

/**
 * Holds no mutable state of its own: all three fields are final and set once by the constructor.
 */
public final class DispatchTask implements Callback, com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener, NativeAdLoadedListener, SyncSection, ProviderCallback, Continuation {
    /**
     * Selects the branch in onSuccess and run. It must agree with the runtime types of owner and
     * payload, because the branches cast them unchecked and fail with ClassCastException on a
     * mismatch.
     */
    public final int mode;

    /**
     * The object the callback acts on; its expected type depends on which callback and mode are
     * used.
     */
    public final Object owner;

    public DispatchTask(Object owner, int mode, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Mode 1 expects a BaseActivity, a url and an IntentHolder. Mode 3 expects an EditorActivity,
     * a kind and a file path. Mode 7 expects an EditorFragment, a ProgressDialog and a Boolean.
     * Every other mode expects an EditorFragment, a BackgroundRunner and a Bitmap.
     */
    @Override
    public void onSuccess(Object result) {
        Object extra = this.payload;
        int currentMode = this.mode;
        Object target = this.owner;
        switch (currentMode) {
            case 1:
                BaseActivity baseActivity = (BaseActivity) target;
                String url = (String) extra;
                IntentHolder intentHolder = (IntentHolder) result;
                // The progress dialog is closed before leaving the activity, whichever intent is
                // started.
                if (baseActivity.progressDialog.isShowing()) {
                    baseActivity.progressDialog.dismiss();
                }
                // When the holder's flag is false, the raw url is opened with a plain VIEW intent;
                // when it is true, the intent prepared in the holder is started instead.
                if (!intentHolder.flag) {
                    baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return;
                }
                baseActivity.startActivity(intentHolder.intent);
                return;
            case 3:
                EditorActivity editorActivity = (EditorActivity) target;
                String kind = (String) extra;
                String path = (String) result;
                // Kinds are matched ignoring case, so "BG" and "bg" take the same branch. Any kind
                // other than suit, bg or sticker is ignored.
                if (kind.equalsIgnoreCase("suit")) {
                    EditorFragment editorFragment = editorActivity.editorFragment;
                    // getActivity returns null once the fragment is detached, so the load is
                    // skipped rather than posted.
                    if (editorFragment != null && editorFragment.getActivity() != null) {
                        // The final argument selects the load target: 0 here for suit, 1 in the bg
                        // branch below.
                        editorFragment.getActivity().runOnUiThread(new ImageLoadRunnable(editorFragment, path, 0));
                        return;
                    }
                    return;
                }
                if (kind.equalsIgnoreCase("bg")) {
                    EditorFragment editorFragment2 = editorActivity.editorFragment;
                    if (editorFragment2 != null && editorFragment2.getActivity() != null) {
                        editorFragment2.getActivity().runOnUiThread(new ImageLoadRunnable(editorFragment2, path, 1));
                        return;
                    }
                    return;
                }
                if (kind.equalsIgnoreCase("sticker")) {
                    EditorFragment editorFragment3 = editorActivity.editorFragment;
                    if (editorFragment3 != null) {
                        // The file is decoded synchronously on the calling thread, before the
                        // check that the fragment is still attached.
                        Bitmap decodeFile = BitmapFactory.decodeFile(path);
                        // The fragment needs a context and must be added for getResources to work;
                        // otherwise the decoded bitmap is simply dropped.
                        if (editorFragment3.getContext() != null && editorFragment3.isAdded()) {
                            DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(editorFragment3.getResources(), decodeFile));
                            StickerView stickerView = editorFragment3.binding.stickerView;
                            // Add right away once laid out, otherwise after the next layout pass
                            if (ViewCompat.isLaidOut(stickerView)) {
                                stickerView.addSticker(sticker, 1);
                                return;
                            } else {
                                stickerView.post(new AddStickerTask(stickerView, sticker));
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 7:
                EditorFragment editorFragment4 = (EditorFragment) target;
                Dialog dialog = (ProgressDialog) extra;
                Boolean success = (Boolean) result;
                try {
                    // A true result sets up the mask view; false shows an OK-only message dialog
                    // that tells the user to pick or crop another image.
                    if (success.booleanValue()) {
                        editorFragment4.setupMaskView();
                    } else {
                        DialogBuilder dialogBuilder = new DialogBuilder(editorFragment4.getContext());
                        dialogBuilder.params.title = "Message";
                        dialogBuilder.params.message = "some error occured,please go back, select another image or crop as much as possible";
                        dialogBuilder.setPositiveButton(R.string.ok, new DismissClickListener(1));
                        dialogBuilder.create().show();
                    }
                    // Reached in both outcomes. If anything above throws, the progress dialog is
                    // not dismissed here, because the exception is only reported and the method
                    // returns.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return;
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                    return;
                }
            default:
                EditorFragment editorFragment5 = (EditorFragment) target;
                BackgroundRunner worker = (BackgroundRunner) extra;
                Bitmap bitmap = (Bitmap) result;
                Log.d("EditorFragment", "bitmap creation onComplete: ");
                // The bitmap is passed to the runner as a BitmapTask of mode 3, and its result
                // comes back through an EditorActionCallback of mode 2 on the same fragment.
                worker.run(new BitmapTask(3, bitmap), new EditorActionCallback(editorFragment5, 2));
                return;
        }
    }

    @Override
    public Object run() {
        // Both branches run only for their side effects on the uploader's stores and always return
        // null.
        switch (this.mode) {
            case 9:
                EventUploader uploader = (EventUploader) this.owner;
                Iterable events = (Iterable) this.payload;
                EventStore eventStore = (EventStore) uploader.eventStore;
                // An empty iterable skips the database entirely, so no statement is built for an
                // empty id list.
                if (events.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + EventStore.toIdList(events);
                    eventStore.getDatabase().compileStatement(statement).execute();
                }
                return null;
            default:
                EventUploader uploader2 = (EventUploader) this.owner;
                Map map = (Map) this.payload;
                // Each entry maps an event key to a count of dropped events. For example, {"x"=3}
                // records one DroppedEvent with count 3, key "x" and reason INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // The Integer count is widened to long for DroppedEvent. A value of any other
                    // type fails the cast.
                    long count = ((Integer) entry.getValue()).intValue();
                    DropReason reason = DropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventStore healthStore = (EventStore) uploader2.healthStore;
                    healthStore.recordDrop(new DroppedEvent(count, key, reason));
                }
                return null;
        }
    }

    @Override
    public Object then(Task task) {
        // Owner is the config object whose metadata is updated, and payload is the time the fetch
        // started.
        RemoteConfigDefaults remoteConfigDefaults = (RemoteConfigDefaults) this.owner;
        Date date = (Date) this.payload;
        if (task.isSuccessful()) {
            ConfigSettings configSettings = remoteConfigDefaults.metadata;
            // Writes are serialized on the settings lock. Status -1 and the payload's time are
            // stored together in one edit, which apply writes asynchronously.
            synchronized (configSettings.lock) {
                configSettings.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            // Failures are sorted by exception type: a throttled fetch and any other failure are
            // recorded separately. A task without an exception, such as a cancelled one, records
            // nothing.
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FetchThrottledException) {
                    remoteConfigDefaults.metadata.recordThrottled();
                } else {
                    remoteConfigDefaults.metadata.recordFailure();
                }
            }
        }
        // Returns the same task, so the next step in the chain still sees the original result or
        // failure.
        return task;
    }

    @Override
    public void forward(ComponentProvider provider) {
        // Fans one provider out to two callbacks, always owner first and then payload. If the
        // first throws, the second is not called.
        ProviderCallback first = (ProviderCallback) this.owner;
        ProviderCallback second = (ProviderCallback) this.payload;
        first.forward(provider);
        second.forward(provider);
    }

    @Override
    public void showNativeAd(dr nativeAd) {
        // Owner is the binding that holds the ad view, and payload is the context used to resolve
        // the background colour.
        FontTabsBinding binding = (FontTabsBinding) this.owner;
        Context context = (Context) this.payload;
        ColorDrawable background = new ColorDrawable(ContextCompat.getColor(context, R.color.white));
        // The style comes from a freshly built holder and is given a white background before use.
        NativeTemplateStyle style = (NativeTemplateStyle) new DelegateHolder(18).target;
        style.background = background;
        AdViewHolder adViewHolder = (AdViewHolder) binding.adHolder;
        // When the holder or its template view is absent, the ad is dropped without being shown.
        if (adViewHolder != null) {
            Object templateView = adViewHolder.templateView;
            if (templateView != null) {
                ((TemplateView) templateView).setStyles(style);
                ((TemplateView) ((AdViewHolder) binding.adHolder).templateView).setNativeAd(nativeAd);
            }
        }
    }

    /**
     * Mode 5: the consent information is up to date. No consent form is required here, so the form
     * step ends at once without an error and the payload (mode 4) decides on startup.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        ((DispatchTask) this.payload).checkState(null);
    }

    /**
     * Decides whether the app's startup work may begin once the consent step ends. A non-null
     * error is only logged and never blocks startup by itself.
     */
    public void checkState(ConsentError error) {
        MainActivity mainActivity = (MainActivity) this.owner;
        AdsConfigManager adsConfigManager = (AdsConfigManager) this.payload;
        if (error != null) {
            Log.w("MainActivity", String.format("%s: %s", Integer.valueOf(error.code), error.message));
        }
        boolean shouldStart;
        try {
            // For example, with isLoaded false and the region listed in CONSENT_REGIONS, nothing
            // starts. The same false result in an unlisted region still starts.
            shouldStart = adsConfigManager.adManager.isLoaded();
            // A region outside CONSENT_REGIONS forces startup, whatever the setting says.
            if (!AdsConfigManager.CONSENT_REGIONS.contains(adsConfigManager.region)) {
                shouldStart = true;
            }
        } catch (Exception e) {
            // Any exception while reading the ad state or region counts as permission to start.
            shouldStart = true;
        }
        // Start the background work only once
        if (shouldStart && !mainActivity.fetchStarted.getAndSet(true)) {
            // getAndSet is atomic, so even when several callbacks race, only the first one with
            // shouldStart true launches the thread.
            new Thread(new StartupTask(mainActivity, 0)).start();
        }
    }

    /**
     * Second argument whose expected type, like the owner's, depends on the callback and mode.
     */
    public final Object payload;
}
