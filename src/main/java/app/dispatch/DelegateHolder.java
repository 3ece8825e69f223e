/*
 * Lets one class serve as many unrelated callbacks: the int kind picks the behaviour and the
 * Object target holds the object that behaviour casts and works on. Constructors set kind and
 * target together, and each method assumes the target type its kind was built with, so calling it
 * on a holder built for another kind throws ClassCastException. Behaviours include window-inset
 * handling, a popup menu that deletes a creation file, a camera result that opens cropping, byte
 * reading and skipping over an InputStream, job-id allocation in a WorkDatabase, a bounded object
 * pool, analytics logging, and a WebView message listener that starts and finishes ad sessions.
 */
package app.dispatch;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import b6.f3_2;

import com.velrenix.babyfashion.CreationActivity;
import com.velrenix.babyfashion.CropActivity;
import com.velrenix.babyfashion.MainActivity;
import com.google.android.gms.internal.ads.by0;
import com.google.android.gms.internal.ads.dy0;
import com.google.android.gms.internal.ads.hy0;
import com.google.android.gms.internal.ads.ru0;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui2.CreationSuitAdapter;
import app.ui2.GestureListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;

import javax.crypto.NoSuchPaddingException;

import androidx.core.view.ViewCompat;
import m0.l1_2;
import m0.m1_2;
import m0.n1_2;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.util.ObjectsCompat;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import r2.c0_2;
import r2.u_2;
import r2.x_2;
import r2.z_2;

import app.ui.DispatchTask;

import app.util.ActivityUtils;

import w5.r0_2;
import w5.t0_2;

public final class DelegateHolder implements OnApplyWindowInsetsListener, MenuBuilder.Callback, e0.s,
        WebMessageListenerBoundaryInterface, com.bumptech.glide.load.model.ByteArrayLoader.Converter, u_2, u2.k_2, y2.k_2, ActivityResultCallback,
        o4.b_2, k5.d_2, r0_2, s7.i_2, PopupMenu.OnMenuItemClickListener {

    /**
     * Set lazily by getInstance to a kind-17 holder whose target stays null, so logEvent on it
     * only logs a reminder.
     */
    public static DelegateHolder instance = null;
    // Selects which of the shared behaviours this instance provides.
    public int kind;
    /**
     * The object the current kind works on. Its runtime type depends on the constructor used, and
     * each method casts it without checking.
     */
    public Object target;

    /**
     * Creates the shared kind-17 holder on first call and returns the same one afterwards.
     */
    public static DelegateHolder getInstance() {
        if (instance == null) {
            instance = new DelegateHolder(17, 0);
        }
        return instance;
    }

    /**
     * Kind 8. The target is an unmodifiable copy of metadata.a, taken once here, so later changes
     * to metadata.a are not seen through it.
     */
    public DelegateHolder(o9.c_2 metadata) {
        kind = 8;
        this.target = Collections.unmodifiableMap(new HashMap(metadata.a));
    }

    /**
     * General form: any kind with its target given directly, as used for the menu listener (kind
     * 2) and the resources-based factory (kind 12).
     */
    public DelegateHolder(int type, Object obj) {
        this.kind = type;
        this.target = obj;
    }

    /**
     * Kind 25. The request is passed to com.bumptech.glide.e_2.r before being stored as the
     * target.
     */
    public DelegateHolder(f3_2 request) {
        kind = 25;
        com.bumptech.glide.e_2.r(request);
        this.target = request;
    }

    /**
     * Sets only the kind; the target stays null, as with the kind-17 singleton.
     */
    public DelegateHolder(int type, int marker) {
        this.kind = type;
    }

    /**
     * Kind 11. The argument only selects this overload; the target is a new p2.f_2 built around
     * this holder.
     */
    public DelegateHolder(Object obj) {
        this.kind = 11;
        this.target = new p2.f_2(this);
    }

    /**
     * Kind 29 with the engine as target; o(String) forwards to its c.
     */
    public DelegateHolder(s7.k_2 engine) {
        this(29, engine);
    }

    /**
     * Kind 5 picks an m0 inset builder by SDK level (30+, 29, older). Kind 7 gets an asynchronous
     * main-thread Handler. Kind 13 wraps a kind-11 holder, kind 18 a NativeTemplateStyle, and every other kind,
     * 9 included, an empty ArrayDeque.
     */
    public DelegateHolder(int type) {
        this.kind = type;
        if (type != 5) {
            if (type != 7) {
                if (type != 9) {
                    if (type != 13) {
                        if (type != 18) {
                            this.target = new ArrayDeque();
                            return;
                        } else {
                            this.target = new NativeTemplateStyle();
                            return;
                        }
                    } else {
                        // The nested holder comes from the Object constructor, so it is kind 11
                        // with its own p2.f_2 target.
                        this.target = new DelegateHolder((Object) null);
                        return;
                    }
                } else {
                    this.target = new ArrayDeque();
                    return;
                }
            }
            // Asynchronous main-thread handler
            Looper mainLooper = Looper.getMainLooper();
            Handler handler;
            // Handler.createAsync exists from API 28 (P), so it is used directly there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                handler = Handler.createAsync(mainLooper);
            } else {
                try {
                    // Older levels reach the three-argument constructor by reflection, passing
                    // true as the async flag.
                    handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    // If the constructor cannot be found or called, a plain synchronous Handler on
                    // the main looper is used.
                    handler = new Handler(mainLooper);
                } catch (InvocationTargetException e) {
                    // Rethrows what the constructor itself threw: unchecked exceptions and errors
                    // unchanged, checked ones wrapped in RuntimeException.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw ((RuntimeException) cause);
                    }
                    if (cause instanceof Error) {
                        throw ((Error) cause);
                    }
                    throw new RuntimeException(cause);
                }
            }
            this.target = handler;
            return;
        }
        // For example SDK 29 fails the R check and gets m1_2; SDK 28 falls through to l1_2.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.R) {
            this.target = new n1_2();
        } else if (sdk >= Build.VERSION_CODES.Q) {
            this.target = new m1_2();
        } else {
            this.target = new l1_2();
        }
    }

    /**
     * The target must be a t0_2; the Application its a() returns is wrapped in a new w5.g_2 on
     * each call.
     */
    @Override
    public final Object a() {
        return new w5.g_2((Application) ((t0_2) this.target).a());
    }

    /**
     * The creations popup's item listener: target is the DispatchTask(gestureListener, 2, event)
     * of the long press, wrapped as new DelegateHolder(2, dispatchTask).
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return onMenuItemSelected(null, item);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // A null target returns false, which leaves the menu item reported as not handled.
        DispatchTask dispatchTask = (DispatchTask) this.target;
        if (dispatchTask != null) {
            GestureListener gestureListener = (GestureListener) dispatchTask.owner;
            MotionEvent motionEvent = (MotionEvent) dispatchTask.payload;
            CreationActivity creationActivity = (CreationActivity) gestureListener.target;
            // Uses the coordinates of the original long press, not the menu tap, to find which row
            // was pressed.
            View child = ((RecyclerView) creationActivity.binding.recyclerView).findChildViewUnder(motionEvent.getX(), motionEvent.getY());
            // When no row lies under that point nothing is deleted, but the item still counts as
            // handled.
            if (child != null) {
                int position = ((RecyclerView) creationActivity.binding.recyclerView).getChildAdapterPosition(child);
                CreationSuitAdapter creationSuitAdapter = (CreationSuitAdapter) ((RecyclerView) creationActivity.binding.recyclerView).getAdapter();
                List list = creationSuitAdapter.items;
                try {
                    // The file goes first, then the list entry; a bad position or other error is
                    // caught and logged, and the list is left unchanged when get or remove throws.
                    new File((String) list.get(position)).delete();
                    list.remove(position);
                    // Rebinds every row, since the positions after the removed item all shift down
                    // by one.
                    creationSuitAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Log.d("removeItem", "removeItem: " + e.getMessage());
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public final void onActivityResult(Object obj) {
        // A true result clears the ActivityUtils state and opens CropActivity with no data URI;
        // false only logs the failure.
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            MainActivity mainActivity = (MainActivity) this.target;
            ActivityUtils.getInstance().reset();
            Intent intent = new Intent(mainActivity, CropActivity.class);
            intent.setData(null);
            mainActivity.startActivity(intent);
        } else {
            Log.d("MainActivity", "onActivityResult: taking picture errror");
        }
    }

    @Override
    public final void f(h5.b_2 status) {
        // When status.y is 0 the target client's e is called with its own o().
        if (status.y == 0) {
            k5.e_2 client = (k5.e_2) this.target;
            client.e(null, client.o());
            return;
        }
        // Any other value goes to the client's p when p is set, and is dropped when p is null.
        k5.c_2 failedListener = ((k5.e_2) this.target).p;
        if (failedListener != null) {
            failedListener.L(status);
        }
    }

    @Override
    public final Object o(String str) throws NoSuchPaddingException, NoSuchAlgorithmException {
        // Forwards to the kind-29 engine with a null second argument; the crypto exceptions pass
        // straight through.
        return ((s7.k_2) this.target).c(str, null);
    }

    @Override
    public final r2.t_2 h(z_2 multiFactory) {
        // Kind 12 builds from a Resources target; any other kind expects the target to be another
        // DelegateHolder.
        switch (this.kind) {
            case 12:
                return new x_2((Resources) this.target, c0_2.a);
            default:
                return new s2.a_2((DelegateHolder) this.target);
        }
    }

    @Override
    public final int i(Object obj) {
        // Reads the weight so a caller can match a FontInfo to the requested style; n supplies the
        // italic half.
        return ((androidx.core.provider.FontsContractCompat.FontInfo) obj).getWeight();
    }

    @Override
    public final boolean n(Object obj) {
        return ((androidx.core.provider.FontsContractCompat.FontInfo) obj).isItalic();
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Advertises both features, so payloads may arrive as strings or as array buffers.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) pa.a_2.a(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();
        // Each raw port handler is wrapped one-to-one, keeping the original order.
        b9.c_2[] messagePorts = new b9.c_2[ports.length];
        for (int i = 0; i < ports.length; i++) {
            messagePorts[i] = new b9.c_2(ports[i]);
        }
        u1.b_2 message = null;
        // When the check passes the payload is read by type: 0 as a string, 1 as an array buffer,
        // and any other type leaves message null so the call does nothing. Otherwise the older
        // getData string path is used.
        if (v1.m_2.a.b()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) pa.a_2.a(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type != 0) {
                if (type == 1) {
                    message = new u1.b_2(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), messagePorts);
                }
            } else {
                message = new u1.b_2(webMessagePayloadBoundaryInterface.getAsString(), messagePorts);
            }
        } else {
            message = new u1.b_2(webMessageBoundaryInterface.getData(), messagePorts);
        }
        if (message != null) {
            IsomorphicObjectBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) pa.a_2.a(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // Gets or creates the peer object for the reply proxy before the message is
            // dispatched.
            v1.h_2 peer = (v1.h_2) replyProxy.getOrCreatePeer(new v1.g_2(0, replyProxy));
            ru0 listener = (ru0) this.target;
            // Only string payloads (type 0) are handled; array-buffer messages fall through to the
            // exception below.
            int i2 = message.a;
            if (i2 == 0) {
                String str = (String) message.c;
                try {
                    // Expects a shape like {"method":"startSession","data":{"adSessionId":"..."}};
                    // a missing key or malformed text raises JSONException, which is logged and
                    // the message dropped.
                    JSONObject jSONObject = new JSONObject(str);
                    String string = jSONObject.getString("method");
                    String string2 = jSONObject.getJSONObject("data").getString("adSessionId");
                    // "startSession" hands the id to hy0.a; any method other than the two session
                    // names just reads the flag and returns.
                    if (!string.equals("startSession")) {
                        if (!string.equals("finishSession")) {
                            by0.a.booleanValue();
                            return;
                        }
                        // "finishSession" calls a() on the stored session and removes it from d;
                        // an unknown id is ignored.
                        hy0 sessionService = (hy0) listener.y;
                        dy0 session = (dy0) sessionService.d.get(string2);
                        if (session != null) {
                            session.a();
                            sessionService.d.remove(string2);
                        }
                        return;
                    }
                    hy0.a((hy0) listener.y, string2);
                    return;
                } catch (JSONException e) {
                    x5.u_2.f("Error parsing JS message in JavaScriptSessionService.", e);
                    return;
                }
            }
            // Reached only for non-string payloads, which end in an IllegalStateException.
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Wrong data accessor type detected. ");
            sb2.append(i2 != 0 ? i2 != 1 ? "Unknown" : "ArrayBuffer" : "String");
            sb2.append(" expected, but got ");
            sb2.append("String");
            throw new IllegalStateException(sb2.toString());
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            case 1:
                // Kind 1: the top inset is replaced by what G returns, e.g. old top 63 and G
                // giving 0 rebuild the insets with top 0 and the other three sides kept.
                int oldTop = insets.getSystemWindowInsetTop();
                int newTop = ((e.c0_2) this.target).G(insets, null);
                if (oldTop != newTop) {
                    insets = insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                }
                // Passes the possibly rebuilt insets on to the view's own default handling.
                return ViewCompat.onApplyWindowInsets(view, insets);
            default:
                app.appbar.AppBarInsets appBarLayout = (app.appbar.AppBarInsets) this.target;
                // Insets are kept only when the layout fits system windows, else null.
                WindowInsetsCompat lastInsets = ViewCompat.getFitsSystemWindows(appBarLayout) ? insets : null;
                // Work is done only when the kept insets change, so repeated identical dispatches
                // cost nothing.
                if (!ObjectsCompat.equals(appBarLayout.E, lastInsets)) {
                    appBarLayout.E = lastInsets;
                    // Drawing is enabled only when O is set and the top inset is positive.
                    appBarLayout.setWillNotDraw(!(appBarLayout.O != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                // Returns the insets as received, so the app-bar branch consumes nothing.
                return insets;
        }
    }

    @Override
    public final Class getDataClass() {
        // Together with convert this lets the byte-array loader hand out ByteBuffer data.
        return ByteBuffer.class;
    }

    @Override
    public final Object convert(byte[] bArr) {
        // Wraps the array without copying, so later writes to bArr show through the buffer.
        return ByteBuffer.wrap(bArr);
    }

    @Override
    public final short j() throws IOException {
        // Returns the byte as 0 to 255; end of stream throws u2.j_2 instead of returning -1.
        int read = ((InputStream) this.target).read();
        if (read != -1) {
            return (short) read;
        }
        throw new u2.j_2();
    }

    // Big-endian 16-bit value from two single-byte reads
    @Override
    public final int q() throws IOException {
        // Java evaluates the left j() first, so it is the high byte: bytes 0x12 then 0x34 give
        // 0x1234.
        return j() << 8 | j();
    }

    /**
     * Reads until i bytes arrive or the stream ends and returns the count, which can be short:
     * asking for 4 with 3 left returns 3. It throws only when the stream ends before any byte is
     * read.
     */
    public final int readFully(int i, byte[] bArr) throws IOException {
        int read = 0;
        int i2 = 0;
        while (i2 < i && (read = ((InputStream) this.target).read(bArr, i2, i - i2)) != -1) {
            i2 += read;
        }
        // For i of 0 the loop never runs, read stays 0, and 0 is returned without touching the
        // stream.
        if (i2 != 0 || read != -1) {
            return i2;
        }
        throw new u2.j_2();
    }

    @Override
    public final long d(long j) throws IOException {
        long j2;
        // A negative request skips nothing and returns 0.
        if (j < 0) {
            return 0L;
        }
        long j3 = j;
        while (j3 > 0) {
            long skip = ((InputStream) this.target).skip(j3);
            // skip may return 0 without being at the end, so a single read decides: -1 stops the
            // loop, otherwise that byte counts as one skipped.
            if (skip <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                j2 = 1;
            } else {
                j2 = skip;
            }
            j3 -= j2;
        }
        // Returns the bytes actually passed over, e.g. asking for 10 with 6 left returns 6.
        return j - j3;
    }

    public final void logEvent(String str, Bundle bundle) {
        // The target is the FirebaseAnalytics instance; while it is null events are not sent and
        // only a hint is logged.
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) this.target;
        if (firebaseAnalytics == null) {
            Log.d("AnalyticsUtils", "logEvent: Call initAnalytics(FirebaseAnalytics mFirebaseAnalytics) first");
            return;
        }
        firebaseAnalytics.logEvent(str, bundle);
    }

    /**
     * Returns the stored value for the key, 0 when absent, and stores the next one: stored 5
     * returns 5 and saves 6. Integer.MAX_VALUE wraps to a stored 0.
     */
    public final int nextId(String str) {
        ((WorkDatabase) this.target).c();
        try {
            Long a = ((WorkDatabase) this.target).j().a(str);
            int longValue = a != null ? (int) a.longValue() : 0;
            int i = longValue != Integer.MAX_VALUE ? longValue + 1 : 0;
            f2.e_2 preferenceDao = ((WorkDatabase) this.target).j();
            h1.n_2 database = preferenceDao.a;
            database.b();
            database.c();
            // The finally block calls f() on the inner database even when the write throws.
            try {
                preferenceDao.b.e(new f2.d_2(i, str));
                database.h();
            } finally {
                database.f();
            }
            ((WorkDatabase) this.target).h();
            return longValue;
        } finally {
            ((WorkDatabase) this.target).f();
        }
    }

    /**
     * Locks on the class so callers on any holder cannot draw the same id at once. A value outside
     * 0 to i resets storage to 1 and returns 0: with i of 100 and 101 stored, this call returns 0
     * and the next returns 1.
     */
    public final int allocateJobId(int i) {
        synchronized (DelegateHolder.class) {
            int nextId = nextId("next_job_scheduler_id");
            if (nextId < 0 || nextId > i) {
                f2.e_2 preferenceDao = ((WorkDatabase) this.target).j();
                h1.n_2 database = preferenceDao.a;
                database.b();
                database.c();
                try {
                    preferenceDao.b.e(new f2.d_2(1, "next_job_scheduler_id"));
                    database.h();
                    nextId = 0;
                } finally {
                    database.f();
                }
            }
            return nextId;
        }
    }

    // Takes a pooled instance or creates a new one
    public final p2.b_2 obtainPooled() {
        p2.b_2 pooled;
        // Locks on the queue itself, the same lock recycle takes, so polls and offers never
        // interleave.
        synchronized (this.target) {
            pooled = (p2.b_2) ((Queue) this.target).poll();
        }
        // An empty pool yields a fresh instance, so callers always get a non-null object.
        return pooled == null ? new p2.b_2() : pooled;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 15:
                // Kind 15 adds its fragment target to the default identity string; other kinds use
                // the plain default.
                y2.i_2 fragment = (y2.i_2) this.target;
                return super.toString() + "{fragment=" + fragment + "}";
            default:
                return super.toString();
        }
    }

    // Returns an instance to the pool, keeping at most 10
    public final void recycle(p2.b_2 pooled) {
        synchronized (this.target) {
            // When the pool already holds 10, the instance is dropped and left for garbage
            // collection.
            if (((Queue) this.target).size() < 10) {
                ((Queue) this.target).offer(pooled);
            }
        }
    }
}
