/*
 * Runs each task one of three ways, chosen by kind. Kind 0 posts it to the Handler held by a
 * FontTabsBinding. Kind 1 wraps it in a RunnableWrapper and passes it to another Executor. Any
 * other kind posts it straight to a Handler. The delegate must match the kind, or the cast in
 * execute throws ClassCastException.
 */
package app.executor;

import android.os.Handler;

import app.concurrent.RunnableWrapper;
import app.util.FontTabsBinding;

import java.util.concurrent.Executor;

public final class WrappingExecutor implements Executor {
    public final int kind;
    public final Object delegate;

    public WrappingExecutor(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0: {
                FontTabsBinding fontTabsBinding = (FontTabsBinding) delegate;
                ((Handler) fontTabsBinding.handler).post(runnable);
                break;
            }
            case 1:
                Executor executor = (Executor) delegate;
                executor.execute(new RunnableWrapper(0, runnable));
                break;
            default:
                Handler handler = (Handler) delegate;
                handler.post(runnable);
                break;
        }
    }
}
