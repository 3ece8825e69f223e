// Stands for androidx.viewbinding.ViewBindings (findChildViewById: depth-first search of the root's descendants).
package app.view;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBinder {
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
