// Stands for androidx.viewbinding.ViewBindings under another name (view-binding runtime,
// not served here): findChildView is ViewBindings.findChildViewById.
package app.viewutil;

import android.view.View;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static View findChildView(View rootView, int id) {
        return views.ViewBinder.findChildViewById(rootView, id);
    }
}
