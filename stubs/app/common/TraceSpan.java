// Stands for an ML Kit internal trace span.
package app.common;

import java.util.HashMap;

public class TraceSpan {
    public static HashMap spans = new HashMap();

    public TraceSpan(String name) {
    }

    public void start() {
    }

    public void close() {
    }
}
