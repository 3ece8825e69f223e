// Stands for an ML Kit internal trace span.
package app.common;

import java.util.HashMap;

public class TraceSpan {
    public static HashMap spans = new HashMap();
    public final String name;

    public TraceSpan(String name) {
        this.name = name;
    }

    public void start() {
    }

    public void close() {
    }
}
