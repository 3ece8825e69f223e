/*
 * Passes an uncaught coroutine exception to every registered platform handler. It then attaches
 * the coroutine context to the exception and hands it to the current thread's uncaught-exception
 * handler.
 */
package app.ads.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import platform.DiagnosticContextException;
import platform.PlatformExceptionHandlers;

import kotlin.ExceptionsKt;

import java.util.Collection;

public abstract class ExceptionDispatcher {
    public static final void handleUncaughtException(CoroutineContext context, Throwable throwable) {
        // A failing handler does not stop the loop; its failure goes to the thread handler and the
        // next handler still runs.
        for (CoroutineExceptionHandler handler : (Collection<CoroutineExceptionHandler>) PlatformExceptionHandlers.handlers) {
            try {
                handler.handleException(context, throwable);
            } catch (Throwable runtimeException) {
                Throwable target = runtimeException;
                // A handler that rethrows the original is reported as is. Any other failure is
                // wrapped, with the original attached as suppressed, so both traces survive.
                if (throwable != runtimeException) {
                    target = new RuntimeException("Exception while trying to handle coroutine exception", runtimeException);
                    ExceptionsKt.addSuppressed(target, throwable);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, target);
            }
        }
        // The final dispatch below runs whether or not this attach succeeds, and it also runs when
        // no handlers are registered.
        try {
            ExceptionsKt.addSuppressed(throwable, new DiagnosticContextException(context));
        } catch (Throwable throwable2) {
            // attaching the context details is best-effort
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
    }    
}
