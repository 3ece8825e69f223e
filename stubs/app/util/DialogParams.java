// Stands for AppCompat's AlertController.AlertParams (the builder's "P"): the dialog texts that
// DialogBuilder hands on to the real androidx.appcompat.app.AlertDialog.Builder.
package app.util;

import android.content.Context;
import android.content.DialogInterface;

public class DialogParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
