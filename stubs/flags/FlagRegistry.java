// Stands for the AdMob SDK's flag store (flag key to value).
package flags;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map store = new HashMap();
}
