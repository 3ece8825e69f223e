// Stands for the AdMob SDK's flag store.
package app.flags;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map values = new HashMap();
}
