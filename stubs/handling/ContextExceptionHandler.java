// Stand-in declaration for a kotlinx-coroutines type under an invented name (CoroutineExceptionHandler); only the members the merged code uses.
package handling;

import execution.ExecutionContext;
import handlers.ExceptionHandler;

public interface ContextExceptionHandler extends ExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception);
}
