// Stands for an AdMob SDK internal: the OMID JavaScriptSessionService (sessions by id).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class hy0 {
    public final Map d = new HashMap();

    public static void a(hy0 service, String sessionId) {
        service.d.put(sessionId, new dy0());
    }
}
