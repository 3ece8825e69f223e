// Stand-in declaration for an AppCompat internal under an invented name (AppCompatDelegateImpl's action-mode state); only the members the merged code uses.
package app.util;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;

import actionmode.ActionMode;
import viewcompat.ViewAnimator;

public class DelegateImpl {
    public Window window;
    public ViewGroup subDecor;
    public ActionMode actionMode;
    public ActionBarContextView actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewAnimator fadeAnim;
    public DelegateCallback appCallback;
}
