// Stand-in declaration for a kotlinx-coroutines class under an invented name (CancellableContinuation); the merged code only names its type.
package app.pending;

import app.coroutines.ResultContinuation;

public abstract class PendingContinuation implements ResultContinuation {
}
