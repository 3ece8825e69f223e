// Stand-in declaration for a Glide internal (GlideExecutor's default UncaughtThrowableStrategy, a class whose int picks its role); only the members the merged code uses.
package app.common;

public class IndexedCallback {
    public IndexedCallback(int kind) {
    }
}
