/*
 * Bundles several small UI-thread jobs behind one Runnable, chosen by kind: unlocking a suit page
 * after a reward, preloading full-screen ads once the ads SDK reports ready, and switching the
 * editor into zoom mode. The target's type must match the kind, since each branch casts it.
 */
package app.editor;

/**
 * Work posted to the UI thread; kind picks the behaviour. Kind 9 (target EditorFragment) runs
 * shortly after the segmented photo is shown: the editor goes to zoom mode, ready to pan and pinch.
 */
public final class UiThreadRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiThreadRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                // A suit page's reward: the page stays unlocked from now on.
                SuitFragment.SuitPageFragment page = (SuitFragment.SuitPageFragment) target;
                // The key is built from the page position, so page 3 writes suitlockPos3 = false.
                // apply() writes asynchronously, and the lock overlay is hidden only while the
                // page still has its binding.
                SuitFragment.prefs.edit().putBoolean("suitlockPos" + page.position, false).apply();
                if (page.pageBinding != null) {
                    ((android.widget.RelativeLayout) page.pageBinding.lockLayout).setVisibility(android.view.View.GONE);
                }
                return;
            }
            case 5:
                // A screen heard that the ads SDK is ready: the full-screen ads are loaded for later.
                app.util.ActivityUtils.getInstance().loadInterstitial();
                app.util.ActivityUtils.getInstance().loadRewarded();
                return;
            case 6:
                // The crop screen heard that the ads SDK is ready: the interstitial is loaded for
                // the next navigation.
                app.util.ActivityUtils.getInstance().loadInterstitial();
                return;
            // Every kind other than 11, 5 and 6 lands here, so the target is treated as an
            // EditorFragment.
            default:
                ((EditorFragment) target).enableZoomMode();
                return;
        }
    }
}
