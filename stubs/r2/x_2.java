// Stands for Glide's ResourceLoader.
package r2;

import android.content.res.Resources;

public final class x_2 implements t_2 {
    public x_2(Resources resources, t_2 uriLoader) {
    }
}
