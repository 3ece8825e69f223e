// Stands for AppCompat's ToolbarActionBar (its decor toolbar and window callback).
package app.util;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

public class ToolbarActionBarImpl {
    public DecorToolbar decorToolbar;
    public Window.Callback windowCallback;

    public static class DecorToolbar {
        public ToolbarHolder a;
    }

    public static class ToolbarHolder {
        public ActionMenuView x;
    }
}
