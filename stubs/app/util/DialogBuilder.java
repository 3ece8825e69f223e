// Stands for androidx.appcompat.app.AlertDialog.Builder: callers set the
// dialog's texts through the public params fields (AlertController.AlertParams is not public in
// AppCompat), and create() hands them on to the real builder.
package app.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder {
    public final Object params;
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
        DialogParams p = (DialogParams) params;
        builder.setTitle(p.title).setMessage(p.message).setCancelable(p.cancelable);
        if (p.negativeText != null) {
            builder.setNegativeButton(p.negativeText, p.negativeListener);
        }
        return builder.create();
    }
}
