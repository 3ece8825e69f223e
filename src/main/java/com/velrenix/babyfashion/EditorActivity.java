/*
 * Hosts the photo editor screen. It inflates a full-screen layout, checks that each required child
 * view exists, and puts a home fragment in one container. When the launching intent carries a data
 * URI, it also adds an EditorFragment for that image in another container. Tool panels opened
 * through openToolFragment are added as fragments whose tags are also pushed onto backStack, so
 * onBackPressed can remove them newest first. When backStack is empty, back shows the exit dialog
 * from exitDialogHelper. setEditMode switches the editor fragment's mask view between its modes.
 */
package com.velrenix.babyfashion;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdView;
import app.task.BackgroundRunner;
import com.widget.VerticalSeekBar;

import app.binding.SuitFragmentBinding;

import app.ui.DispatchTask;

import app.util.FontTabsBinding;

import app.dispatch.DelegateHolder;

import app.editor.BackgroundFragment;
import app.editor.BackgroundLocalFragment;
import app.editor.BaseFragment;
import app.editor.ColorFragment;
import app.editor.EditorFragment;
import app.editor.EditorHomeFragment;
import app.editor.EditorHost;
import app.editor.EditorSeekBarListener;
import app.editor.EraserFragment;
import app.editor.StickersFragment;
import app.editor.SuitFragment;
import app.editor.SuitLocalFragment;
import app.editor.TextFragment;

import listeners.HistoryListener;

import app.util.ActivityUtils;

import java.util.Stack;

import app.callback.SuitListener;
import listeners.EditorListener;

import app.crash.ErrorReporter;

import app.task.TaskCallable;

import app.ui2.BaseActivity;
import app.ui2.EditorActionHandler;
import app.ui2.EditorRunnable;

import views.ViewFinder;

public class EditorActivity extends BaseActivity implements EditorListener, SuitListener, EditorHost {
    /**
     * Tags of tool fragments added by showFragment or showStackedFragment, newest on top. Each tag
     * is also the name of a FragmentManager back-stack entry, so a pop here must go with a pop of
     * that entry.
     */
    public Stack backStack;
    public SuitFragmentBinding binding;
    /**
     * Editor for the image from the launch intent. It stays null when the intent had no data URI,
     * which is why every use below checks it first.
     */
    public EditorFragment editorFragment;
    /**
     * Wraps the exit confirmation dialog. It is set near the end of onCreate, and onBackPressed
     * shows its dialog when no tool fragment is open.
     */
    public FontTabsBinding exitDialogHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature and full-screen flags are requested before setContentView below,
        // because window features must be requested before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = getLayoutInflater().inflate(R.layout.activity_editor, null, false);
        // Look up every required child view; the id of the first missing one is reported below
        int missingId = R.id.adView_shareactivity;
        AdView adView = (AdView) ViewFinder.findView(view, R.id.adView_shareactivity);
        if (adView != null) {
            missingId = R.id.bottombar;
            LinearLayout bottomBar = (LinearLayout) ViewFinder.findView(view, R.id.bottombar);
            if (bottomBar != null) {
                missingId = R.id.editorArea;
                FrameLayout editorArea = (FrameLayout) ViewFinder.findView(view, R.id.editorArea);
                if (editorArea != null) {
                    missingId = R.id.fragmentContainer;
                    FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findView(view, R.id.fragmentContainer);
                    if (fragmentContainer != null) {
                        missingId = R.id.overlay_fragment_container;
                        FrameLayout overlayContainer = (FrameLayout) ViewFinder.findView(view,
                                R.id.overlay_fragment_container);
                        if (overlayContainer != null) {
                            missingId = R.id.topbar;
                            LinearLayout topBar = (LinearLayout) ViewFinder.findView(view, R.id.topbar);
                            if (topBar != null) {
                                missingId = R.id.verticalSeekbar_suitHeight;
                                VerticalSeekBar suitHeightSeekBar = (VerticalSeekBar) ViewFinder.findView(view,
                                        R.id.verticalSeekbar_suitHeight);
                                if (suitHeightSeekBar != null) {
                                    // Reached only when all seven lookups returned a view. For
                                    // example, if the top bar is absent, missingId was set to
                                    // R.id.topbar just before that lookup failed, so the exception
                                    // below names topbar.
                                    binding = new SuitFragmentBinding((ConstraintLayout) view, adView, bottomBar,
                                            editorArea, fragmentContainer, overlayContainer, topBar,
                                            suitHeightSeekBar);
                                    setContentView(binding.getRootLayout());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("location", "EditorActivity");
                                    DelegateHolder.getInstance().logEvent("Editor_onCreate", bundle);
                                    ActivityUtils.loadBanner(this, (LinearLayout) binding.thirdView);
                                    // backStack must exist before any tool fragment is shown or
                                    // back is pressed.
                                    backStack = new Stack<>();
                                    FragmentManager fm = getSupportFragmentManager();
                                    FragmentTransaction ft = fm.beginTransaction();
                                    // The home fragment is added with a plain commit and not to
                                    // the back stack, so popping tool entries never removes it.
                                    ft.add(((FrameLayout) binding.fifthView).getId(), new EditorHomeFragment(), null);
                                    ft.commit();

                                    // Without a data URI no editor fragment is made, so
                                    // editorFragment stays null and the mode and zoom calls
                                    // elsewhere do nothing.
                                    if (getIntent() != null && getIntent().getData() != null) {
                                        EditorActionHandler editorActivityE = new EditorActionHandler(this, 0);
                                        Uri imageUri = getIntent().getData();
                                        EditorFragment f1 = new EditorFragment();
                                        f1.editorListener = editorActivityE;
                                        f1.imageUri = imageUri;
                                        editorFragment = f1;
                                        FragmentManager fm1 = getSupportFragmentManager();
                                        FragmentTransaction ft1 = fm1.beginTransaction();
                                        ft1.add(((FrameLayout) binding.fourthView).getId(), editorFragment,
                                                "EditorFragment");
                                        // commitAllowingStateLoss lets the transaction go through
                                        // even after state has been saved. The tag makes the
                                        // fragment findable by name.
                                        ft1.commitAllowingStateLoss();
                                    }

                                    exitDialogHelper = new FontTabsBinding(this);
                                    // Posting to the main looper runs the runnable after onCreate
                                    // returns, once the current message has finished.
                                    new Handler().post(new EditorRunnable(this, 0));

                                    VerticalSeekBar verticalSeekbar = (VerticalSeekBar) binding.seventhView;
                                    verticalSeekbar.setOnSeekBarChangeListener(new EditorSeekBarListener(3, this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. getResourceName turns the stored id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        try {
            if (backStack.empty() && exitDialogHelper != null) {
                // The confirm callback is set again on each press, before the dialog is shown, so
                // confirming always goes through a HistoryListener bound to this activity.
                exitDialogHelper.onConfirm = new HistoryListener(17, this);
                AlertDialog exitDialog = (AlertDialog) exitDialogHelper.dialog;
                // The isShowing check keeps repeated presses from showing the dialog again.
                if (exitDialog != null && !exitDialog.isShowing()) {
                    exitDialog.show();
                }
            } else if (backStack.empty()) {
                super.onBackPressed();
            } else {
                String key = (String) backStack.pop();
                // POP_BACK_STACK_INCLUSIVE removes the entry with this name together with any
                // entries added after it.
                getSupportFragmentManager().popBackStack(key, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // Returning from a tool puts the editor back into zoom mode.
                if (editorFragment != null) editorFragment.enableZoomMode();
            }
        } catch (Exception e) {
            // A failure during back handling is reported, logged as an analytics event with its
            // message, and written to the debug log instead of propagating.
            ErrorReporter.getInstance().report(e);
            Bundle bundle = new Bundle();
            bundle.putString("error", e.getMessage());
            DelegateHolder.getInstance().logEvent("editorActivity_exception", bundle);
            Log.d("EditorActivity", "onBackPressed: " + e.getMessage());
        }
    }

    /**
     * The modes magic, manual and repaire each enable touch on the mask view, clear the text
     * panel's touch listener and select mask mode 0, 1 or 2, then redraw. The mode onzoom calls
     * enableZoomMode. Any other string does nothing. So does any mode while the editor fragment or
     * its views are not yet set.
     */
    public final void setEditMode(String mode) {
        switch (mode) {
            case "magic":
                if (editorFragment != null && editorFragment.maskView != null && editorFragment.binding != null) {
                    editorFragment.applyMode("magic");
                    editorFragment.maskView.setTouchEnabled(true);
                    editorFragment.binding.textPanel.setOnTouchListener(null);
                    editorFragment.maskView.setMODE(0);
                    editorFragment.maskView.invalidate();
                }
                break;
            case "onzoom":
                if (editorFragment != null) {
                    editorFragment.enableZoomMode();
                }
                break;
            case "manual":
                if (editorFragment != null && editorFragment.maskView != null && editorFragment.binding != null) {
                    editorFragment.applyMode("manual");
                    editorFragment.maskView.setTouchEnabled(true);
                    editorFragment.binding.textPanel.setOnTouchListener(null);
                    editorFragment.maskView.setMODE(1);
                    editorFragment.maskView.invalidate();
                }
                break;
            case "repaire":
                if (editorFragment != null && editorFragment.maskView != null && editorFragment.binding != null) {
                    editorFragment.applyMode("repaire");
                    editorFragment.maskView.setTouchEnabled(true);
                    editorFragment.binding.textPanel.setOnTouchListener(null);
                    editorFragment.maskView.setMODE(2);
                    editorFragment.maskView.invalidate();
                }
                break;
        }
    }

    /**
     * Runs a TaskCallable for the URL on a BackgroundRunner, with a DispatchTask that receives the
     * same kind string. Any Throwable, checked ones included, passes out unchanged through
     * rethrowUnchecked.
     */
    public final void sendRequest(String url, String kind) {
        try {
            BackgroundRunner myTask = new BackgroundRunner(14);
            myTask.run(new TaskCallable(url, 0, kind), new DispatchTask(this, 3, kind));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view tree, so nothing may use binding after this.
        this.binding = null;
    }

    /**
     * Adds the fragment to the container of binding.sixthView under tag str. It records str both
     * as the fragment back-stack name and on backStack, so onBackPressed can remove it. Unlike
     * showStackedFragment, it gives the fragment no editor fragment and uses a different back
     * handler.
     */
    public final void showFragment(BaseFragment baseFragment, String str) {
        baseFragment.backStackName = str;
        baseFragment.backListener = new EditorActionHandler(this, 5);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.add(((FrameLayout) binding.sixthView).getId(), baseFragment, str);
        // Add the transaction to the back stack under the fragment's tag
        if (!beginTransaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        beginTransaction.addToBackStack(str);
        beginTransaction.commitAllowingStateLoss();
        // The push comes after the commit, so backStack and the fragment back stack list the same
        // names in the same order.
        backStack.push(str);

    }

    /**
     * Maps a tool key to its fragment and tag. The keys eraser, bg, color_bglocalfragment and suit
     * go through showStackedFragment. The keys sticker, text, downloadsuit and bg_serverfragment
     * go through showFragment. Unknown keys are ignored.
     */
    public final void openToolFragment(String str) {

        switch (str) {

            case "eraser":
                showStackedFragment(new EraserFragment(), "EraseBtnFragment");
                break;
            case "sticker":
                // The sticker, online suit and server background fragments get their handler
                // through a static field set before the fragment is made. That handler is shared
                // by every instance and is replaced on each open.
                StickersFragment.callback = new EditorActionHandler(this, 3);
                showFragment(new StickersFragment(), "StickerFragment");
                break;
            case "bg":
                showStackedFragment(new BackgroundLocalFragment(), "bglocalfragment");
                break;

            case "color_bglocalfragment":
                showStackedFragment(new ColorFragment(), "colorfragment");
                break;
            case "suit":
                showStackedFragment(new SuitLocalFragment(), "SuitLocalFragment");
                break;
            case "text":
                EditorActionHandler textHandler = new EditorActionHandler(this, 4);
                TextFragment textFragment = new TextFragment();
                textFragment.listener = textHandler;
                showFragment(textFragment, "TextFragment");
                break;
            case "downloadsuit":
                SuitFragment.editorHost = new EditorActionHandler(this, 1);
                showFragment(new SuitFragment(), "OnlineSuitFragment");
                break;
            case "bg_serverfragment":
                BackgroundFragment.editorHost = new EditorActionHandler(this, 2);
                showFragment(new BackgroundFragment(), "BackgroundServerFragment");
                break;
        }
    }

    /**
     * Follows the same steps as showFragment, but adds to the container of binding.fifthView,
     * which also holds the home fragment. It uses another back handler and hands over
     * editorFragment, which is null when no image URI was given.
     */
    public final void showStackedFragment(BaseFragment baseFragment, String str) {
        baseFragment.backStackName = str;
        baseFragment.backListener = new EditorActionHandler(this, 6);
        baseFragment.editorFragment = editorFragment;

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.add(((FrameLayout) binding.fifthView).getId(), baseFragment, str);
        // Add the transaction to the back stack under the fragment's tag
        if (!beginTransaction.isAddToBackStackAllowed()) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        beginTransaction.addToBackStack(str);
        beginTransaction.commitAllowingStateLoss();
        backStack.push(str);
    }

    /**
     * Static entry that runs the default back behaviour. It skips the exit dialog and the tool
     * stack that onBackPressed would handle.
     */
    public static void callSuperBackPressed(EditorActivity activity) {
        activity.superBackPressed();
    }

    // Rethrows any exception from the task unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler treats the throw as type T while
        // the original Throwable is thrown as is at run time. The RuntimeException return type
        // lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }

    /**
     * super.onBackPressed can only be called from inside this class, so the static helper goes
     * through this method.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }
}
