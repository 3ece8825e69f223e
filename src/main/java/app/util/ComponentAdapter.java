/*
 * Implements many callback interfaces and routes each one to its own target object. Every method
 * casts the shared target field to the type it needs, so an instance works only through the
 * methods that match the object it was built with, and a mismatch throws ClassCastException. The
 * int constructor gives any kind except 19 an empty ArrayDeque, which recycle uses as a pool
 * queue. Among the instance methods, only build reads kind; the rest depend on target's type
 * alone.
 */
package app.util;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.l1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import measurement.MeasurementService;
import measurement.NetworkCallback;

import com.canhub.cropper.CropImageView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.velrenix.babyfashion.CropActivity;
import com.velrenix.babyfashion.MyApp;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.internal.ads.i7_2;
import com.google.android.gms.internal.ads.ji;
import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.ads.ke0;
import com.google.android.gms.internal.ads.md;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.WeakHashMap;

import app.ads.internal.AdLogger;

import androidx.core.view.ViewCompat;
import viewcompat.InsetsImpl;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsWrapper;

public final class ComponentAdapter
        implements
        app.erase.UndoRedoListener,
        l1_2,
        viewcompat.InsetsListener,
        pool.PoolFactory,
        loader.LoaderFactory,
        loader.FetcherFactory,
        androidx.activity.result.ActivityResultCallback,
        common.ResultHandler,
        MediaViewListener,
        query.QueryHandler,
        r71,
        remote.RemoteCall,
        events.EventListener,
        NetworkCallback,
        lazy.ValueSupplier, androidx.appcompat.view.menu.MenuBuilder.Callback {

    public int kind;

    public Object target;

    public ComponentAdapter(int kind) {
        this.kind = kind;
        if (kind != 19) {
            char[] chars = util.Util.hexChars;
            this.target = new ArrayDeque(0);
        } else {
            this.target = null;
        }
    }

    public ComponentAdapter(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(28, materialButtonToggleGroup);
    }

    public ComponentAdapter(TextView textView) {
        this.kind = 6;
        // A null view fails here with a NullPointerException carrying this message, before any
        // helper is built.
        Objects.requireNonNull(textView, "textView cannot be null");
        this.target = new textview.TextViewHelper(textView);
    }

    public ComponentAdapter(Uri uri,
                            ClipDescription clipDescription,
                            Uri uri2) {
        kind = 5;
        // API 25 and up get the ContentInfoApi25 wrapper; older releases use ContentInfoHolder
        // with the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            target = new inputcontent.ContentInfoApi25(uri, clipDescription, uri2);
        } else {
            target = new ContentInfoHolder(uri, clipDescription, uri2, 6, 0);
        }
    }

    public ComponentAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Erasure makes this cast unchecked, so any Throwable, checked or not, is thrown as is;
        // the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) th;
    }

    /**
     * Accepts only base64 image data URLs and returns their decoded payload; for
     * data:image/png;base64,AAAA the comma sits at index 21, the header before it ends with
     * ;base64, and the characters after it are decoded.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!dataUrl.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of the comma.
        int commaIndex = dataUrl.indexOf(44);
        if (commaIndex == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // Only the text before the first comma is checked, so parameters may come before ;base64
        // but nothing may follow it.
        if (!dataUrl.substring(0, commaIndex).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        commaIndex++;
        // Flag 0 is Base64.DEFAULT; malformed base64 makes decode throw IllegalArgumentException.
        byte[] bytes = Base64.decode(dataUrl.substring(commaIndex), 0);
        return new ByteArrayInputStream(bytes);
    }

    public final Object queryToMap() {
        l3_2 source = (l3_2) this.target;
        Cursor cursor = source.a.query(source.b, l3_2.i, (String) null, (String[]) null, (String) null);
        // A null cursor and a zero-row cursor both yield an empty immutable map, so callers never
        // get null.
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Up to 256 rows use a compact ArrayMap; larger results use a HashMap sized to the row
            // count with load factor 1.0, so 300 rows fit without a resize.
            Map map = count <= 256 ? new androidx.collection.ArrayMap(count) : new HashMap(count, 1.0f);
            while (cursor.moveToNext()) {
                // Column 0 becomes the key and column 1 the value; a key repeated in a later row
                // overwrites the earlier value.
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        } finally {
            // Runs on the early empty return too, so the cursor is always closed.
            cursor.close();
        }
    }

    @Override
    public final void onResponse(String name, int status, Throwable error, byte[] body, Map headers) {
        ((MeasurementService) this.target).handleResponse(name, status, error, body, headers);
    }

    @Override
    public final boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menuImpl, MenuItem item) {
        // No item is handled here; returning false reports the selection as not consumed.
        return false;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    @Override
    public final void onEvent(events.Event event) {
        ((dispatch.EventSink) this.target).accept(event);
    }

    @Override
    public final loader.ModelLoader build(loader.MultiLoaderFactory factory) {
        // Kind 13 expects Resources as target and wraps an AssetFileDescriptor loader taken from
        // the factory; any other kind passes this adapter itself to a UriLoader.
        switch (this.kind) {
            case 13:
                return new loader.ResourceLoader(
                        (Resources) this.target,
                        factory.create(Uri.class, AssetFileDescriptor.class)
                );
            default:
                return new loader.UriLoader(this);
        }
    }

    @Override
    public final void i(Object obj) {
        signals.WebViewHolder holder = (signals.WebViewHolder) obj;
        AdLogger.debug("Initialized webview successfully for SDKCore.");
        // Runs only when flag ji.p9 is on; with it off, success is neither logged nor marked, so
        // initialized stays false.
        if (((Boolean) flags.FlagRegistry.instance.store.get(ji.p9)).booleanValue()) {
            ke0 logger = ((signals.SignalGenerator) this.target).eventLogger;
            Pair[] pairs = new Pair[5];
            pairs[0] = new Pair("se", "query_g");
            pairs[1] = new Pair("ad_format", "BANNER");
            pairs[2] = new Pair("rtype", Integer.toString(6));
            pairs[3] = new Pair("scar", "true");
            // Reports the current retry count without changing it; o increments it on failure.
            pairs[4] = new Pair("sgi_rn", Integer.toString(((signals.SignalGenerator) this.target).retryCount.get()));
            logging.CsiLogger.logEvent(logger, "sgs", pairs);
            ((signals.SignalGenerator) this.target).initialized.set(true);
        }
    }

    @Override
    public final void accept(client.ApiClient apiClient, Object obj) {
        try {
            Parcelable request = (client.ParcelRequest) this.target;
            client.GmsClient gmsClient = (service.ServiceClient) apiClient;
            tasks.TaskSource source = (tasks.TaskSource) obj;
            md proxy = (service.ServiceProxy) gmsClient.getService();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(proxy.A);
            int marker = parcels.ParcelSupport.marker;
            // A null request is allowed: it is written as a 0 marker instead of 1 followed by the
            // parcel body.
            if (request == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                request.writeToParcel(obtain, 0);
            }
            try {
                // Transaction code 1 with flag 1, IBinder.FLAG_ONEWAY, sends without waiting for a
                // reply, so no reply parcel is passed.
                proxy.y.transact(1, obtain, null, 1);
            } finally {
                // The parcel is recycled even if transact throws.
                obtain.recycle();
            }
            // The task completes with null only after the call was sent.
            source.setResult(null);
        } catch (Throwable th) {
            // Any failure, RemoteException included, escapes through rethrow instead of failing
            // the task.
            throw rethrow(th);
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        coordinator.InsetsLayout coordinatorLayout = (coordinator.InsetsLayout) this.target;
        // Insets equal to the stored ones are ignored, so repeated dispatches cause no new layout.
        if (!androidx.core.util.ObjectsCompat.equals((Object) coordinatorLayout.L, (Object) insets)) {
            coordinatorLayout.L = insets;
            // A positive top inset turns on status bar drawing; the view skips drawing only when
            // there is neither that nor a background.
            boolean drawStatusBar = insets.getTopInset() > 0;
            coordinatorLayout.M = drawStatusBar;
            coordinatorLayout.setWillNotDraw(!drawStatusBar && coordinatorLayout.getBackground() == null);
            InsetsImpl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i2 = 0;
                while (true) {
                    if (i2 >= childCount) {
                        break;
                    }
                    View child = coordinatorLayout.getChildAt(i2);
                    WeakHashMap weakHashMap = ViewSupport.animatorMap;
                    if (ViewCompat.getFitsSystemWindows(child)
                            && ((coordinator.ChildLayoutParams) child.getLayoutParams()).behavior != null
                            && impl.isConsumed()) {
                        break;
                    }
                    i2++;
                }
            }
            // Layout is requested only when the insets changed, and the insets are returned
            // unconsumed either way.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    @Override
    public final query.QueryResult startQuery(String value) {
        // Starts a new thread and reports SUCCESS at once, without waiting for the thread's
        // outcome.
        new worker.BackgroundThread(2, value).start();
        return query.QueryResult.SUCCESS;
    }

    @Override
    public final void onComplete(MediaView mediaView) {
        // Nothing happens when no native listener is set.
        if (((mediation.MediaViewHandler) this.target).adapter.mNativeListener != null) {
            nativead.NativeAdListener nativeListener = ((mediation.MediaViewHandler) this.target).adapter.mNativeListener;

            FacebookAdapter adapter = ((mediation.MediaViewHandler) this.target).adapter;
            i7_2 listenerImpl = (i7_2) nativeListener;
            listenerImpl.getClass();


            com.bumptech.glide.e_2.j("#008 Must be called on the main UI thread.");
            AdLogger.debug("Adapter called onVideoEnd.");

            try {
                // lets the catch below see RemoteException as thrown
                if (false) {
                    throw (RemoteException) null;
                }
                ((jp) listenerImpl.y).r();
            } catch (RemoteException e) {
                // A failed remote call is only logged and never reaches the caller.
                AdLogger.warnWithCaller("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * The remaining media view events are accepted and ignored.
     */
    @Override
    public final void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public final void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public final void onPause(MediaView mediaView) {
    }

    @Override
    public final void onPlay(MediaView mediaView) {
    }

    @Override
    public final void onVolumeChange(MediaView mediaView, float f) {
    }

    /**
     * Synchronized because the ArrayDeque pool is not thread-safe; data and header are cleared
     * first so a pooled parser keeps no references to old input. Requires the queue target from
     * the int constructor.
     */
    public final synchronized void recycle(gif.GifHeaderParser item) {
        item.data = null;
        item.header = null;
        ((Queue) this.target).offer(item);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // False is treated as a failed picture and finishes the activity; true loads imageUri into
        // the crop view asynchronously. In both cases skipAppOpenAd on the application is then
        // reset to false.
        if (!((Boolean) obj).booleanValue()) {
            Log.d("CropActivitytest", "onActivityResult: taking picture errror");
            ((CropActivity) this.target).finish();

        } else {
            ((CropImageView) ((CropActivity) this.target).binding.cropImageView).setImageUriAsync(((CropActivity) this.target).imageUri);


        }
        ((MyApp) ((CropActivity) this.target).getApplication()).skipAppOpenAd = false;

    }

    @Override
    public final Object createSha256Digest() {
        try {
            // Each call creates a new digest, and the checked exception is rethrown unchecked.
            return new keys.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void

    o(Throwable th) {
        // Every failure is reported and logged with its message and the current retry count before
        // any retry decision.
        runtime.AdRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        logging.CsiLogger.logEvent(((signals.SignalGenerator) this.target).eventLogger, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("se", "query_g"), new Pair("ad_format", "BANNER"), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((signals.SignalGenerator) this.target).retryCount.get())));

        AdLogger.errorWithThrowable("Failed to initialize webview for loading SDKCore. ", th);


        // Retries only when flag ji.p9 is on and no success was recorded. getAndIncrement compares
        // the old count with the q9 limit: with a limit of 2, failures at counts 0 and 1 retry and
        // the one at count 2 stops, though the count still rises.
        if (((Boolean) flags.FlagRegistry.instance.store.get(ji.p9)).booleanValue() && !((signals.SignalGenerator) this.target).initialized.get()) {
            if (((signals.SignalGenerator) this.target).retryCount.getAndIncrement() < ((Integer) flags.FlagRegistry.instance.store.get(ji.q9)).intValue()) {
                ((signals.SignalGenerator) this.target).retryInitialization();
            }
        }
    }

    @Override
    public final void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menuImpl) {
        boolean overflowShowing = false;
        ActionMenuView actionMenuView = ((ToolbarActionBarImpl) this.target).decorToolbar.a.x;
        // A missing menu view counts as no overflow showing.
        if (!(actionMenuView == null || !actionMenuView.isOverflowMenuShowing())) {
            overflowShowing = true;
        }
        // An open overflow is closed through onPanelClosed; otherwise the menu is reported open
        // only if onPreparePanel accepts it.
        if (overflowShowing) {
            ((ToolbarActionBarImpl) this.target).windowCallback.onPanelClosed(108, menuImpl);
        } else if (((ToolbarActionBarImpl) this.target).windowCallback.onPreparePanel(0, (View) null, menuImpl)) {
            ((ToolbarActionBarImpl) this.target).windowCallback.onMenuOpened(108, menuImpl);
        }
    }

    @Override
    public final Object resolveAppSetId(tasks.Task task) {
        appset.AppSetIdClient appSetClient = (appset.AppSetIdClient) this.target;
        // Successful and cancelled tasks, and failures not caused by ApiException, are returned
        // unchanged.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof api.ApiException) {
                int code = ((api.ApiException) exception).status.statusCode;
                // Codes 43001, 43002, 43003 and 17 switch to the fallback client's lookup; 43000
                // and 15 become readable error tasks, and any other code keeps the original task.
                // For example, code 15 returns a task that fails with the timeout message.
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        task = taskutil.TaskFactory.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (code == 15) {
                        task = taskutil.TaskFactory.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = appSetClient.fallbackClient.getAppSetIdInfo();
                }
            }
        }
        return task;
    }
}
