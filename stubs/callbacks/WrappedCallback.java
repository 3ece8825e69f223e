// Stand-in declaration for an AppCompat internal under an invented name (the app's ActionMode.Callback as wrapped by the delegate).
package callbacks;

import actionmode.ModeCallback;

public interface WrappedCallback extends ModeCallback {
}
