/*
 * Asks the UserManager that SystemServices returns for the context whether the calling user is
 * unlocked.
 */
package app.userstate;

import android.content.Context;
import android.os.UserManager;

import app.support.SystemServices;

public abstract class UserUnlockChecker {
    public static boolean isUserUnlocked(Context context) {
        return ((UserManager) SystemServices.systemService(context)).isUserUnlocked();
    }
}
