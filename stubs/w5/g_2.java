// Stands for a UMP consent SDK internal built on the Application.
package w5;

import android.app.Application;

public class g_2 {
    public g_2(Application application) {
    }
}
