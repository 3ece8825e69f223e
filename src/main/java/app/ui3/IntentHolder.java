/*
 * Immutable pair of an `Intent` and a boolean flag, with no behaviour of its own.
 */
package app.ui3;

import android.content.Intent;

public final class IntentHolder {
    public final Intent intent;
    public final boolean flag;

    public IntentHolder(Intent intent, boolean flag) {
        this.intent = intent;
        this.flag = flag;
    }
}
