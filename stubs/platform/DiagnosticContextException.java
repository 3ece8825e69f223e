// Stand-in declaration for a kotlinx-coroutines internal (DiagnosticCoroutineContextException); only the members the merged code uses.
package platform;

import kotlin.coroutines.CoroutineContext;

public final class DiagnosticContextException extends RuntimeException {
    public DiagnosticContextException(CoroutineContext context) {
        super(String.valueOf(context));
    }
}
