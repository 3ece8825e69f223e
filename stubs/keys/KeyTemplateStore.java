// Stand-in declaration for a Tink internal (Registry's key template map); only the members the merged code uses.
package keys;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class KeyTemplateStore {
    public static final AtomicReference reference = new AtomicReference();
    public static final Map templates = new HashMap();
}
