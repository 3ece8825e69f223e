// Stand-in declaration for a kotlinx-coroutines internal (DiagnosticCoroutineContextException); only the members the merged code uses.
package platform;

import execution.ExecutionContext;

public final class DiagnosticContextException extends RuntimeException {
    public DiagnosticContextException(ExecutionContext context) {
        super(String.valueOf(context));
    }
}
