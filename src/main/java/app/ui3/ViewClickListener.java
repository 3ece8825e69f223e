/*
 * Callback for a click on a `View`.
 */
package app.ui3;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view);
}
