package app.userstate;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.internal.TextEditorFragment;
import app.checks.ParamChecks;
import app.coroutines.ResultContinuation;
import app.pending.PendingContinuation;

/**
 * Bridges an OutcomeReceiver to a continuation. The inherited AtomicBoolean records that an
 * outcome arrived, so the continuation is resumed at most once.
 */
public final class OutcomeContinuationReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final ResultContinuation continuation;

    public OutcomeContinuationReceiver(PendingContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onResult(Object result) {
        // Only the first outcome wins the compareAndSet; any later result or error is dropped.
        if (this.compareAndSet(false, true)) {
            this.continuation.resume(result);
        }
    }

    @Override
    public final void onError(Throwable error) {
        ParamChecks.checkParameter(error, "error");
        if (this.compareAndSet(false, true)) {
            // The error is passed on as a failure value instead of being thrown.
            this.continuation.resume(TextEditorFragment.toFailure(error));
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
