// Stands for ML Kit's no-op trace span.
package app.common;

public class NoOpSpan extends TraceSpan {
    public static NoOpSpan instance = new NoOpSpan();

    public NoOpSpan() {
        super("");
    }
}
