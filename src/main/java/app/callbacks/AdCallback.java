/*
 * Routes four unrelated callbacks through one object whose kind is fixed at construction. Each
 * entry point acts only for its own kind and otherwise returns, except onFailure, which falls back
 * to the Callback default. target is cast to the type that its kind expects, so a mismatched pair
 * throws ClassCastException on the first call.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.velrenix.babyfashion.ImageDisplayActivity;
import com.velrenix.babyfashion.R;

import app.editor.ColorFragment;
import app.listeners.RewardCallback;
import app.state.BooleanSignal;
import app.task.Callback;
import app.ui2.BaseActivity;
import app.ui2.BitmapTarget;
import app.ui3.ViewClickListener;
import app.util.ActivityUtils;

/**
 * One class for several callbacks; the kind picks the behaviour and the type of target.
 * 2: BaseActivity, ads SDK ready. 4: BitmapTarget, export finished. 5: ActivityUtils, reward
 * earned. 8: ColorFragment, back.
 */
public final class AdCallback implements BooleanSignal, Callback, OnUserEarnedRewardListener, ViewClickListener {
    public final int kind;
    /**
     * Its type depends on kind, as the class comment lists.
     */
    public final Object target;

    public AdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.state.BooleanSignal
    public final void post(Boolean value) {
        switch (this.kind) {
            case 2:
                // Only a true value reaches the activity; false is ignored.
                if (value.booleanValue()) {
                    ((BaseActivity) this.target).onMobileAdInitialized();
                }
                return;
            default:
                return;
        }
    }

    @Override // app.task.Callback
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 4:
                // The activity is reached through the BitmapTarget's own target field.
                ImageDisplayActivity activity = (ImageDisplayActivity) ((BitmapTarget) this.target).target;
                // The dialog is dismissed only if it exists and is still showing.
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                // Boolean.TRUE.equals treats null and any non-Boolean result as a failure, so only
                // TRUE shows the saved message.
                boolean saved = Boolean.TRUE.equals(result);
                Toast.makeText(activity, saved ? R.string.image_saved_core : R.string.image_save_failed_core, Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }

    @Override // app.task.Callback
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 4:
                // A failure reuses the success path with FALSE, so the dialog still closes and the
                // failure toast shows.
                onSuccess(Boolean.FALSE);
                return;
            default:
                // Other kinds keep the interface's default handling.
                Callback.super.onFailure(exc);
                return;
        }
    }

    @Override // OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            case 5:
                ActivityUtils utils = (ActivityUtils) this.target;
                // The pending callback is taken and cleared first, so a second reward event finds
                // null and cannot refresh it twice.
                RewardCallback callback = utils.pendingCallback;
                utils.pendingCallback = null;
                // A rewarded ad is shown once; the next one is loaded.
                utils.rewardedAd = null;
                utils.loadRewarded();
                if (callback != null) {
                    // The refresh runs after the next load has started, and a missing callback
                    // simply skips it.
                    callback.refresh();
                }
                return;
            default:
                return;
        }
    }

    @Override // app.ui3.ViewClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 8:
                ((ColorFragment) this.target).popBackStackSafely("colorfragment");
                return;
            default:
                return;
        }
    }
}
