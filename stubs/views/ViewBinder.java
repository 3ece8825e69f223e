// Stands for androidx.viewbinding.ViewBindings (view-binding runtime, not served here): finds a view by
// id among the descendants of a root's children, as generated bindings do.
package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
