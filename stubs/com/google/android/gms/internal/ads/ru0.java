// Stand-in declaration for a Guava internal shaded into the AdMob SDK (Splitter); only the members the merged code uses.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ru0 {
    public final qs0 strategy;
    // The OMID session service that DelegateHolder's web-message listener reads.
    public Object y;

    public ru0(qs0 strategy) {
        this.strategy = strategy;
    }

    /**
     * An empty text gives no parts here, unlike Guava's fixedLength splitter, which yields one
     * empty string.
     */
    public Iterator z(String text) {
        List<String> parts = new ArrayList<>();
        for (int start = 0; start < text.length(); start += strategy.length) {
            parts.add(text.substring(start, Math.min(text.length(), start + strategy.length)));
        }
        return parts.iterator();
    }
}
