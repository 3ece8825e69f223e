// Stand-in declaration for a kotlinx-coroutines internal (the platform exception handlers found by ServiceLoader; none are registered here).
package platform;

import java.util.ArrayList;
import java.util.Collection;

public final class PlatformExceptionHandlers {
    public static final Collection handlers = new ArrayList();
}
