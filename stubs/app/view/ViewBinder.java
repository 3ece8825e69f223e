// Stands for androidx.viewbinding.ViewBindings under another minified name (view-binding runtime, not served
// here): hands on to views.ViewBinder.
package app.view;

import android.view.View;

public final class ViewBinder {
    public static View findChildViewById(View rootView, int id) {
        return views.ViewBinder.findChildViewById(rootView, id);
    }
}
