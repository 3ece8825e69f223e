/*
 * Bridges an Android OutcomeReceiver to a coroutine continuation. The AtomicBoolean it extends
 * starts false, and whichever of onResult or onError flips it first resumes the continuation, with
 * a success or a failure. Later calls are ignored, so the continuation resumes at most once.
 */
package app.userstate;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class OutcomeContinuationReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public OutcomeContinuationReceiver(CancellableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onResult(Object result) {
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (this.compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override
    public final String toString() {
        // Shows whether an outcome has arrived yet.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
