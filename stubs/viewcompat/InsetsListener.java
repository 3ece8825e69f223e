// Stands for androidx.core's OnApplyWindowInsetsListener under an invented name.
package viewcompat;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
