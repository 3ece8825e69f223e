// Stands for the AdMob SDK's flag store under a second name: its values are the store of flags.FlagRegistry.
package app.flags;

import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map values = flags.FlagRegistry.instance.store;
}
