// Stands for androidx.viewbinding.ViewBindings under a second name (view-binding runtime,
// not served here): findView is ViewBindings.findChildViewById.
package views;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findView(View rootView, int id) {
        return ViewBinder.findChildViewById(rootView, id);
    }
}
