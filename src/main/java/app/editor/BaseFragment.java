/*
 * Shared base for the editor fragments. On attach it keeps the host context as an EditorListener.
 * On create it sets a slide-to-bottom exit transition and a slide-from-bottom enter transition and
 * builds a ProgressDialog, which onStop dismisses if it is showing. popBackStackSafely pops the
 * entry named backStackName, then notifies backListener; any failure is reported instead of
 * thrown.
 */
package app.editor;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import listeners.EditorListener;
import app.crash.ErrorReporter;
import app.dispatch.DelegateHolder;
import androidx.fragment.app.FragmentManager;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;
import app.ui2.EditorActionHandler;

import com.velrenix.babyfashion.R;

public class BaseFragment extends androidx.fragment.app.Fragment {
    public String backStackName;
    public EditorCloseListener backListener;
    public ProgressDialog progressDialog;
    public EditorFragment editorFragment;
    public EditorListener activityCallback;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement EditorListener, so
        // every host activity must implement it.
        this.activityCallback = (EditorListener) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = requireContext();
        TransitionInflater loader = TransitionInflater.from(context);
        Transition exitTransition = loader.inflateTransition(R.transition.slide_to_bottom);
        setExitTransition(exitTransition);
        Transition enterTransition = loader.inflateTransition(R.transition.slide_from_bottom);
        setEnterTransition(enterTransition);
        // The dialog is built once per fragment instance and reused; EditorActionCallback sets its
        // message and shows it while saving.
        this.progressDialog = new ProgressDialog(getContext());
    }

    @Override
    public void onStop() {
        // The null check covers a stop when no dialog was built; only a showing dialog is
        // dismissed.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onStop();
    }

    /**
     * Does nothing when getActivity() is null. str is used only to label the failure report.
     */
    public final void popBackStackSafely(String str) {
        try {
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStack(this.backStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                EditorCloseListener listener = this.backListener;
                if (listener != null) {
                    ((EditorActionHandler) listener).onAction();
                    return;
                }
                return;
            }
        } catch (Exception e10) {
            // A failure in the pop or in the callback is reported, then logged as an analytics
            // event named by str, with str also stored under fragmentName, and finally written to
            // the debug log.
            ErrorReporter reporter = ErrorReporter.getInstance();
            reporter.report(e10);
            Bundle bundle = new Bundle();
            bundle.putString("fragmentName", str);
            DelegateHolder.getInstance().logEvent(str, bundle);
            Log.d("BaseFragment", "removeOnBack: " + e10.getMessage());
        }
    }
}
