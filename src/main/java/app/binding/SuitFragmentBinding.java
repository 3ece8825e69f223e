/*
 * Packs several unrelated roles into one class with eight untyped slots, chosen by kind: layout
 * view holders, an ad-signal source that create starts with background tasks, a collector that
 * reads such a source from auxView and turns it into string-keyed maps, crash-report property
 * holders checked by two build methods, a calendar style holder and a provider graph. Each
 * instance method casts the slots to the types its role expects. Calling a method on an instance
 * of another kind can therefore throw ClassCastException or NullPointerException.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.r_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.velrenix.babyfashion.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.as0;
import com.google.android.gms.internal.ads.cp;
import com.google.android.gms.internal.ads.de0;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.ib1;
import com.google.android.gms.internal.ads.iz0;
import com.google.android.gms.internal.ads.ki0;
import com.google.android.gms.internal.ads.kz0;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.ads.nz0;
import com.google.android.gms.internal.ads.on1;
import com.google.android.gms.internal.ads.oz0;
import com.google.android.gms.internal.ads.pc;
import com.google.android.gms.internal.ads.pe0;
import com.google.android.gms.internal.ads.pz0;
import com.google.android.gms.internal.ads.qa;
import com.google.android.gms.internal.ads.qn1;
import com.google.android.gms.internal.ads.qz0;
import com.google.android.gms.internal.ads.rz0;
import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.un1;
import com.google.android.gms.internal.ads.yb;
import com.google.android.gms.internal.ads.z10;
import com.google.android.gms.internal.ads.z_2;
import com.google.android.gms.internal.ads.zz;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.tabs.TabLayout;
import com.widget.VerticalSeekBar;

import app.ads.AdClient;
import app.ads.AdConfig;
import app.ads.AdLoaderTask;
import app.adutil.AdUtil;
import app.inject.ProviderFactory;
import app.report.CrashReport;
import app.report.ProcessExitInfo;
import app.report.Report;
import app.report.ReportAttachment;
import app.report.ReportSection;
import app.styles.Styleables;
import app.support.AttrResolver;
import app.support.ResourceHelper;
import app.internal.TaskRunner;
import app.tasks.ExecutorTask;
import app.tasks.Task;
import app.util.ComponentAdapter;
import views.ViewBinder;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SuitFragmentBinding {
    // Selects which of the layouts or helpers sharing this class the instance holds.
    public int kind;
    /**
     * Slot meanings depend on kind: rootView holds a ConstraintLayout for layout kinds, a kz0 for
     * kind 5, a Context for kind 7 and the sdk version String for kind 9.
     */
    public Object rootView;
    public Object secondView;
    public Object thirdView;
    public Object auxView;
    public Object fourthView;
    public Object fifthView;
    public Object sixthView;
    public Object seventhView;

    /**
     * Sets only the kind and leaves every slot null, so slots must be assigned before any method
     * that casts them is called.
     */
    public SuitFragmentBinding(int kind) {
        this.kind = kind;
    }

    /**
     * Inflates without a parent and checks each required child in a fixed order; id always holds
     * the ID just looked up, so the exception names the first missing view. Example: if
     * adConatiner and cancleBtn are found but dismissBtn is not, id is R.id.dismissBtn and the
     * message ends with its resource name.
     */
    public static SuitFragmentBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.suitfragment, null, false);
        int id = R.id.adConatiner;
        LinearLayout adContainer = (LinearLayout) ViewBinder.findChildViewById(root, R.id.adConatiner);
        if (adContainer != null) {
            id = R.id.cancleBtn;
            ImageView cancelButton = (ImageView) ViewBinder.findChildViewById(root, R.id.cancleBtn);
            if (cancelButton != null) {
                id = R.id.dismissBtn;
                ImageView dismissButton = (ImageView) ViewBinder.findChildViewById(root, R.id.dismissBtn);
                if (dismissButton != null) {
                    id = R.id.nodata;
                    TextView noDataText = (TextView) ViewBinder.findChildViewById(root, R.id.nodata);
                    if (noDataText != null) {
                        id = R.id.suitFolderName;
                        TabLayout folderTabs = (TabLayout) ViewBinder.findChildViewById(root, R.id.suitFolderName);
                        if (folderTabs != null) {
                            id = R.id.suit_view_pager;
                            ViewPager viewPager = (ViewPager) ViewBinder.findChildViewById(root, R.id.suit_view_pager);
                            if (viewPager != null) {
                                id = R.id.topbar;
                                View topBar = ViewBinder.findChildViewById(root, R.id.topbar);
                                if (topBar != null) {
                                    // Slot mapping for kind 3: ad container to secondView, cancel
                                    // button to auxView, dismiss button to thirdView, no-data text
                                    // to fourthView, tabs to fifthView, pager to sixthView, top
                                    // bar to seventhView.
                                    return new SuitFragmentBinding((ConstraintLayout) root, adContainer, cancelButton,
                                            dismissButton, noDataText, folderTabs, viewPager, topBar, 3);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each branch casts rootView, so this works only where rootView is a ConstraintLayout; for
     * kinds 7 and 9, whose non-null rootView is a Context or String, the cast throws
     * ClassCastException.
     */
    public final ConstraintLayout getRootLayout() {
        switch (kind) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Extends a fresh getRequestInfo map with four entries. auxView must be laid out as create
     * leaves it: its fourthView gives the fallback and its sixthView the first task, whose result
     * replaces the fallback only once the task has succeeded, so this never waits on the task.
     */
    public final HashMap getAdMetrics() {
        HashMap requestInfo = getRequestInfo();
        SuitFragmentBinding signals = (SuitFragmentBinding) auxView;
        rz0 fallback = (rz0) signals.fourthView;
        Task task = (Task) signals.sixthView;
        qa data = fallback.a();
        if (task.isSuccessful()) {
            data = (qa) task.getResult();
        }
        requestInfo.put("gai", ((kz0) rootView).b);
        requestInfo.put("did", data.w0());
        requestInfo.put("dst", data.k0() - 1);
        requestInfo.put("doo", data.h0());
        return requestInfo;
    }

    /**
     * Builds a new map each call from the kz0 settings in rootView, from thirdView, and from the
     * signal source's second pair (fifthView fallback, seventhView task), chosen the same way as
     * in getAdMetrics.
     */
    public final HashMap getRequestInfo() {
        HashMap hashMap = new HashMap<>();
        kz0 settings = (kz0) rootView;
        SuitFragmentBinding signals = (SuitFragmentBinding) auxView;
        rz0 fallback = (rz0) signals.fifthView;
        Task task = (Task) signals.seventhView;
        qa data = fallback.a();
        if (task.isSuccessful()) {
            data = (qa) task.getResult();
        }
        hashMap.put("v", settings.a);
        hashMap.put("gms", ((kz0) rootView).c);
        hashMap.put("int", data.x0());
        hashMap.put("attts", data.v0().y());
        hashMap.put("att", data.v0().B());
        hashMap.put("attkid", data.v0().C());
        hashMap.put("up", ((fc) thirdView).a);
        // A new Throwable records the stack of this call, not an error.
        hashMap.put("t", new Throwable());
        z_2 timings = (z_2) sixthView;
        // Timing, network and visibility entries are added only when a timings object is present;
        // with sixthView null the map holds just the eight entries above, even if fourthView or
        // fifthView are set.
        if (timings != null) {
            hashMap.put("tcq", timings.a);
            hashMap.put("tpq", ((z_2) sixthView).b);
            hashMap.put("tcv", ((z_2) sixthView).c);
            hashMap.put("tpv", ((z_2) sixthView).d);
            hashMap.put("tchv", ((z_2) sixthView).e);
            hashMap.put("tphv", ((z_2) sixthView).f);
            hashMap.put("tcc", ((z_2) sixthView).g);
            hashMap.put("tpc", ((z_2) sixthView).h);
            yb network = (yb) fourthView;
            if (network != null) {
                hashMap.put("nt", network.a_4());
            }
            pc visibility = (pc) fifthView;
            if (visibility != null) {
                // vs is b minus a only when d is set, otherwise -1; for example a=100, b=350 and d
                // true give 250.
                hashMap.put("vs", visibility.d ? visibility.b - visibility.a : -1L);
                pc tracker = (pc) fifthView;
                // Reads c, then resets it to -1, so each value is reported once; a second call
                // with no new value set in between yields vf=-1.
                long lastValue = tracker.c;
                tracker.c = -1L;
                hashMap.put("vf", lastValue);
            }
        }
        return hashMap;
    }

    /**
     * Appends the name of each missing required property, each with a leading space, and throws if
     * any is missing; sixthView and seventhView are optional. Example: with only rootView and
     * auxView null, the message reads Missing required properties: sdkVersion gmpAppId.
     */
    public final CrashReport buildAppInfo() {
        String str;
        if ((String) this.rootView == null) {
            str = " sdkVersion";
        } else {
            str = "";
        }
        if ((String) this.auxView == null) {
            str = str.concat(" gmpAppId");
        }
        if ((Integer) this.secondView == null) {
            str = de0.m(str, " platform");
        }
        if ((String) this.thirdView == null) {
            str = de0.m(str, " installationUuid");
        }
        if ((String) this.fourthView == null) {
            str = de0.m(str, " buildVersion");
        }
        if ((String) this.fifthView == null) {
            str = de0.m(str, " displayVersion");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new CrashReport((String) this.rootView, (String) this.auxView, (Integer) this.secondView,
                (String) this.thirdView, (String) this.fourthView, (String) this.fifthView,
                (ReportSection) this.sixthView, (ReportAttachment) this.seventhView);
    }

    /**
     * Same check-then-build scheme for process exit details: the first seven slots are required
     * and seventhView may be null. With only rootView null the message is Missing required
     * properties: pid.
     */
    public final ProcessExitInfo buildProcessInfo() {
        String str;
        if ((Integer) this.rootView == null) {
            str = " pid";
        } else {
            str = "";
        }
        if ((String) this.auxView == null) {
            str = str.concat(" processName");
        }
        if ((Integer) this.secondView == null) {
            str = de0.m(str, " reasonCode");
        }
        if ((Integer) this.thirdView == null) {
            str = de0.m(str, " importance");
        }
        if ((Long) this.fourthView == null) {
            str = de0.m(str, " pss");
        }
        if ((Long) this.fifthView == null) {
            str = de0.m(str, " rss");
        }
        if ((Long) this.sixthView == null) {
            str = de0.m(str, " timestamp");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new ProcessExitInfo((Integer) this.rootView, (String) this.auxView, (Integer) this.secondView,
                (Integer) this.thirdView, (Long) this.fourthView, (Long) this.fifthView, (Long) this.sixthView,
                (String) this.seventhView);
    }

    /**
     * Copies a CrashReport into the same slot positions buildAppInfo reads, so building from this
     * holder passes those values back through; a Report that is not a CrashReport throws
     * ClassCastException.
     */
    public SuitFragmentBinding(Report report) {
        this.kind = 9;
        CrashReport crashReport = (CrashReport) report;
        this.rootView = crashReport.sdkVersion;
        this.auxView = crashReport.gmpAppId;
        this.secondView = crashReport.platform;
        this.thirdView = crashReport.installationUuid;
        this.fourthView = crashReport.buildVersion;
        this.fifthView = crashReport.displayVersion;
        this.sixthView = crashReport.section;
        this.seventhView = crashReport.attachment;
    }

    /**
     * Delegates to the single-argument constructor, giving the same kind-9 holder.
     */
    public SuitFragmentBinding(Report report, int variant) {
        this(report);
    }

    /**
     * The second parameter goes to secondView but the third to auxView, so parameter positions and
     * slot names do not line up one to one.
     */
    public SuitFragmentBinding(ConstraintLayout rootLayout, LinearLayout container, View view, View view2, View view3, ViewGroup viewGroup, ViewGroup viewGroup2, View view4, int kind) {
        this.kind = kind;
        this.rootView = rootLayout;
        this.secondView = container;
        this.auxView = view;
        this.thirdView = view2;
        this.fourthView = view3;
        this.fifthView = viewGroup;
        this.sixthView = viewGroup2;
        this.seventhView = view4;
    }

    /**
     * Both task slots, sixthView and seventhView, stay null here; create fills them, and
     * getRequestInfo and getAdMetrics need them set before they call isSuccessful.
     */
    public SuitFragmentBinding(Context context, ExecutorService executorService, iz0 adConfig, kz0 adSettings, pz0 primarySource, qz0 secondarySource) {
        this.kind = 7;
        this.rootView = context;
        this.auxView = executorService;
        this.secondView = adConfig;
        this.thirdView = adSettings;
        this.fourthView = primarySource;
        this.fifthView = secondarySource;
    }

    public SuitFragmentBinding(kz0 adSettings, SuitFragmentBinding signals, nc requestInfo, fc userPresence, yb network, pc visibility, z_2 timings, yb extra) {
        this.kind = 5;
        this.rootView = adSettings;
        this.auxView = signals;
        this.secondView = requestInfo;
        this.thirdView = userPresence;
        this.fourthView = network;
        this.fifthView = visibility;
        this.sixthView = timings;
        this.seventhView = extra;
    }

    /**
     * The sixth ib1 goes to seventhView, leaving sixthView null.
     */
    public SuitFragmentBinding(ki0 binding, ib1 first, ib1 second, ib1 third, ib1 fourth, ib1 fifth, ib1 sixth) {
        this.kind = 4;
        this.rootView = binding;
        this.auxView = first;
        this.secondView = second;
        this.thirdView = third;
        this.fourthView = fourth;
        this.fifthView = fifth;
        this.seventhView = sixth;
    }

    /**
     * Kind 0 puts the controls in thirdView and the three frames in fourthView through sixthView.
     */
    public SuitFragmentBinding(ConstraintLayout rootLayout, AdView adView, LinearLayout adContainer, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, LinearLayout controls, VerticalSeekBar seekBar) {
        this.kind = 0;
        this.rootView = rootLayout;
        this.auxView = adView;
        this.secondView = adContainer;
        this.fourthView = firstFrame;
        this.fifthView = secondFrame;
        this.sixthView = thirdFrame;
        this.thirdView = controls;
        this.seventhView = seekBar;
    }

    public SuitFragmentBinding(ConstraintLayout rootLayout, AdView adView, Button firstButton, Button secondButton, ImageView imageView, TemplateView templateView, TextView textView, LinearLayout container) {
        this.kind = 2;
        this.rootView = rootLayout;
        this.auxView = adView;
        this.thirdView = firstButton;
        this.fourthView = secondButton;
        this.fifthView = imageView;
        this.sixthView = templateView;
        this.seventhView = textView;
        this.secondView = container;
    }

    /**
     * Resolves the calendar style attribute, reads resource IDs at fixed indices of the styled
     * attributes (0 when unset) and passes each with the context to r_2.b. The colour list at
     * index 6 supplies the default colour of the Paint kept in seventhView.
     */
    public SuitFragmentBinding(Context context) {
        this.kind = 8;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttrResolver.resolveOrThrow(context, MaterialCalendar.class.getCanonicalName(), R.attr.materialCalendarStyle), Styleables.MATERIAL_CALENDAR);
        this.rootView = r_2.b(context, obtainStyledAttributes.getResourceId(3, 0));
        this.sixthView = r_2.b(context, obtainStyledAttributes.getResourceId(1, 0));
        this.auxView = r_2.b(context, obtainStyledAttributes.getResourceId(2, 0));
        this.secondView = r_2.b(context, obtainStyledAttributes.getResourceId(4, 0));
        ColorStateList colors = ResourceHelper.getColorStateList(context, obtainStyledAttributes, 6);
        this.thirdView = r_2.b(context, obtainStyledAttributes.getResourceId(8, 0));
        this.fourthView = r_2.b(context, obtainStyledAttributes.getResourceId(7, 0));
        this.fifthView = r_2.b(context, obtainStyledAttributes.getResourceId(9, 0));
        Paint paint = new Paint();
        this.seventhView = paint;
        paint.setColor(colors.getDefaultColor());
        // Recycling must come after every read of the TypedArray, since it may not be used again
        // afterwards.
        obtainStyledAttributes.recycle();
    }

    /**
     * Wires a provider graph from the component's providers and wrapped arguments. Order matters:
     * fourthView and fifthView are set before the request provider that takes them, and the last
     * provider takes the request provider, so moving a line earlier would hand a null slot to a
     * factory.
     */
    public SuitFragmentBinding(zz component, Context context, String str, AdConfig adConfig) {
        this.kind = 6;
        this.rootView = component;
        this.auxView = qn1.a(context);
        this.secondView = qn1.a(adConfig);
        this.thirdView = qn1.a(str);
        zz owner = (zz) this.rootView;
        un1 sharedProvider = owner.y;
        this.fourthView = on1.b(new pe0(sharedProvider, 24));
        un1 metricsProvider = on1.b(new as0(owner.H0, 4));
        this.fifthView = metricsProvider;
        un1 contextProvider = (un1) this.auxView;
        un1 baseProvider = owner.d;
        qn1 optionsProvider = owner.B;
        un1 loaderProvider = (un1) this.fourthView;
        un1 requestProvider = on1.b(new z10(contextProvider, baseProvider, optionsProvider, loaderProvider, metricsProvider));
        this.sixthView = requestProvider;
        un1 configProvider = (un1) this.secondView;
        un1 stringProvider = (un1) this.thirdView;
        tz componentDependency = owner.k;
        un1 auxProvider = owner.D;
        un1 sharedProvider2 = owner.y;
        this.seventhView = on1.b(new ProviderFactory(contextProvider, configProvider, stringProvider, requestProvider, loaderProvider, metricsProvider, componentDependency, auxProvider, sharedProvider2, 6));
    }

    /**
     * Builds a kind-7 source and starts its work on its own executor. With settings flag b set,
     * sixthView is a background task with an oz0 listener; otherwise it comes from
     * TaskRunner.forResult on fourthView's a() value. seventhView is always a background task, and
     * readers fall back when a task has not succeeded, so the instance is usable at once.
     */
    public static SuitFragmentBinding create(Context context, ExecutorService executorService, iz0 adConfig, kz0 adSettings) {
        SuitFragmentBinding suitFragmentBinding = new SuitFragmentBinding(context, executorService, adConfig, adSettings, new pz0(), new qz0());
        if (((kz0) suitFragmentBinding.thirdView).b) {
            ExecutorTask firstTask = TaskRunner.call(new nz0(suitFragmentBinding, 0), (Executor) suitFragmentBinding.auxView);
            oz0 firstListener = new oz0(suitFragmentBinding);
            firstTask.addListener((Executor) suitFragmentBinding.auxView, firstListener);
            suitFragmentBinding.sixthView = firstTask;
        } else {
            suitFragmentBinding.sixthView = TaskRunner.forResult(((rz0) suitFragmentBinding.fourthView).a());
        }
        ExecutorTask secondTask = TaskRunner.call(new nz0(suitFragmentBinding, 1), (Executor) suitFragmentBinding.auxView);
        oz0 secondListener = new oz0(suitFragmentBinding);
        secondTask.addListener((Executor) suitFragmentBinding.auxView, secondListener);
        suitFragmentBinding.seventhView = secondTask;
        return suitFragmentBinding;
    }


    /**
     * Runs an AdLoaderTask with the context and false, then casts the result to fr; a result of
     * any other type throws ClassCastException.
     */
    public static fr newAdLoader(Context context, cp client) {
        return (fr) new AdLoaderTask(context, client).run(context, false);
    }


    /**
     * Sends a no_ads_fallback event carrying the given flow name through AdUtil, tagged with the
     * shared AdClient's version string.
     */
    public static void sendNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        AdClient adClient = AdClient.INSTANCE;
        AdUtil adUtil = adClient.util;
        String version = adClient.versionInfo.version;
        AdUtil.sendEvent(context, version, bundle, new ComponentAdapter(20, adUtil));
    }
}
