// Stands for a Firebase components internal: metadata holder.
package o9;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public final Map a = new HashMap();
}
