// Stands for androidx.appcompat.app.AlertDialog.Builder: callers set the
// dialog's texts through the public params fields (AlertController.AlertParams is not public in
// AppCompat), and create() hands them on to the real builder.
package app.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder {
    public final DialogParams params;
    private final AlertDialog.Builder builder;

    public DialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
        this.params = new DialogParams(builder.getContext());
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    public AlertDialog create() {
        // Only these params fields reach the dialog; the real AlertParams' other settings, such as
        // icon or items, cannot be set here.
        builder.setTitle(params.title).setMessage(params.message).setCancelable(params.cancelable);
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        return builder.create();
    }
}
