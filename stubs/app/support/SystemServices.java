// Stand-in for an androidx.core helper under an invented name (the UserManager system service lookup of UserManagerCompat); only the members the merged code uses.
package app.support;

import android.content.Context;
import android.os.UserManager;

public final class SystemServices {
    public static Object systemService(Context context) {
        return context.getSystemService(UserManager.class);
    }
}
