package app.editor;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.callback.EditorListener;
import app.crash.ErrorReporter;
import app.dispatch.DelegateHolder;
import app.transition.FragmentTransition;
import app.transition.TransitionLoader;
import app.ui2.EditorActionHandler;

import com.velrenix.babyfashion.R;

/**
 * Base for editor panels. It supplies the slide transitions, a shared progress dialog and
 * back-stack removal.
 */
public class BaseFragment extends androidx.fragment.app.u_2 {
    public String backStackName;
    public BackListener backListener;
    public ProgressDialog progressDialog;
    public EditorFragment editorFragment;
    public EditorListener activityCallback;

    @Override
    public void G(Context context) {
        super.G(context);
        // The attaching context must implement EditorListener, or this cast throws
        // ClassCastException.
        this.activityCallback = (EditorListener) context;
    }

    @Override
    public void H(Bundle bundle) {
        super.H(bundle);
        Context context = Z();
        TransitionLoader loader = new TransitionLoader(context);
        // The exit transition slides to the bottom and the enter transition slides in from it.
        FragmentTransition exitTransition = loader.load(R.transition.slide_to_bottom);
        s().m = exitTransition;
        FragmentTransition enterTransition = loader.load(R.transition.slide_from_bottom);
        s().k = enterTransition;
        this.progressDialog = new ProgressDialog(w());
    }

    @Override
    public final void S() {
        // A dialog that is still showing is dismissed here. One that is already closed is left
        // alone.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.b0_3 = true;
    }

    /**
     * Does nothing when t() is null. str is used only to label the failure report.
     */
    public final void removeOnBack(String str) {
        try {
            if (t() != null) {
                t().l().N(this.backStackName, 1);
                BackListener listener = this.backListener;
                if (listener != null) {
                    ((EditorActionHandler) listener).onBack();
                    return;
                }
                return;
            }
        } catch (Exception e10) {
            // Failures are reported and logged here instead of being rethrown.
            ErrorReporter reporter = ErrorReporter.getInstance();
            reporter.report(e10);
            Bundle bundle = new Bundle();
            bundle.putString("fragmentName", str);
            DelegateHolder.getInstance().logEvent(str, bundle);
            Log.d("BaseFragment", "removeOnBack: " + e10.getMessage());
        }
    }
}
