/*
 * Reacts to a failed task in one of two ways, picked by the action given at construction. Action 0
 * casts the target to MainActivity and shows the exception message in a toast. Any other action
 * casts it to BackgroundFragment, logs the failure, then calls showNoData and loadCachedList on
 * it.
 */
package app.ui2;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;

import app.editor.BackgroundFragment;

import com.velrenix.babyfashion.MainActivity;

public final class FailureHandler implements OnFailureListener {
    public final int action;
    public final Object target;

    @Override
    public final void onFailure(Exception exc) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                // Shows the exception message in a short toast.
                Toast.makeText(mainActivity, "Exception:" + exc.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            default:
                // A target of the wrong type for the action throws ClassCastException here or at
                // the MainActivity cast above.
                BackgroundFragment backgroundFragment = (BackgroundFragment) obj;
                Log.d("h", "BackgroundFrag.readFirebaseStorage Failure Exception" + exc.getMessage());
                backgroundFragment.showNoData();
                backgroundFragment.loadCachedList();
                return;
        }
    }

    public FailureHandler(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
