/*
 * Settles a Completer-backed future to mirror how a coroutine Job ended, by acting as the job's
 * completion handler, which receives the cause. A null cause means normal completion: the value is
 * read from the job's final state and stored. A CancellationException cancels the future, and any
 * other throwable is stored as a failure. Each branch first marks attemptedSetting. Only when the
 * future actually changes does the completer drop its tag, future and cancellation future.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import app.coroutines.FailedState;
import app.coroutines.IncompleteState;
import app.coroutines.StatefulJob;

import app.futures.Completer;
import app.futures.CompleterFuture;
import app.futures.DelegateFuture;
import app.futures.FailureValue;
import app.futures.ResolvableFuture;

import app.boxing.StateBoxing;

import kotlin.Unit;

public final class JobCompletionHandler extends Lambda implements Function1 {

    /**
     * The completer to settle; its future field may already be null, in which case nothing is
     * stored.
     */
    public final Completer future;

    /**
     * The job whose final state supplies the value on normal completion; it is cast to
     * StatefulJob.
     */
    public final Job job;

    public JobCompletionHandler(Completer completer, Job awaitable) {
        // 1 is the arity passed to Lambda, matching Function1's single argument.
        super(1);
        this.future = completer;
        this.job = awaitable;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean completed = false;
        Throwable error = (Throwable) obj;
        Completer target = this.future;
        if (error == null) {
            Object state = ((StatefulJob) this.job).getState();
            // A null cause is only valid after the job finished. Calling the handler earlier is
            // rejected with IllegalStateException.
            if (state instanceof IncompleteState) {
                throw new IllegalStateException("This job has not completed yet".toString());
            }
            if (state instanceof FailedState) {
                // A failed state rethrows its stored cause unchecked, so it propagates out of the
                // handler instead of going into the future.
                throw sneakyThrow(((FailedState) state).cause);
            }
            Object result = StateBoxing.unbox(state);
            target.attemptedSetting = true;
            CompleterFuture completerFuture = target.future;
            if (completerFuture != null) {
                DelegateFuture delegate = completerFuture.delegate;
                delegate.getClass();
                if (result == null) {
                    // A null result is replaced by a sentinel, because the compare-and-set below
                    // uses null as the "not yet set" value.
                    result = ResolvableFuture.NULL_VALUE;
                }
                completed = false;
                // The CAS succeeds only if the future is still unset. When another path already
                // set or cancelled it, nothing changes and the completer keeps its references.
                if (ResolvableFuture.ATOMIC_HELPER.casValue(delegate, null, result)) {
                    ResolvableFuture.complete(delegate);
                    completed = true;
                }
                if (completed) {
                    completed = true;
                }
            }
            if (completed) {
                // Clearing these after success lets the completer release what it no longer needs.
                target.tag = null;
                target.future = null;
                target.cancellationFuture = null;
            }
        } else {
            boolean cancelled = false;
            if (error instanceof CancellationException) {
                target.attemptedSetting = true;
                CompleterFuture completerFuture2 = target.future;
                // cancel(true) allows the future to interrupt; cleanup happens only if the cancel
                // took effect.
                if (completerFuture2 != null && completerFuture2.delegate.cancel(true)) {
                    cancelled = true;
                }
                if (cancelled) {
                    target.tag = null;
                    target.future = null;
                    target.cancellationFuture = null;
                }
            } else {
                target.attemptedSetting = true;
                CompleterFuture completerFuture3 = target.future;
                if (completerFuture3 != null) {
                    DelegateFuture delegate2 = completerFuture3.delegate;
                    delegate2.getClass();
                    // The throwable is wrapped so the future records a failure instead of a plain
                    // value.
                    FailureValue failure = new FailureValue(error);
                    completed = false;
                    if (ResolvableFuture.ATOMIC_HELPER.casValue(delegate2, null, failure)) {
                        ResolvableFuture.complete(delegate2);
                        completed = true;
                    }
                    if (completed) {
                        completed = true;
                    }
                }
                if (completed) {
                    target.tag = null;
                    target.future = null;
                    target.cancellationFuture = null;
                }
            }
        }
        // Function1 must return a value; Unit marks that there is none.
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so any throwable passes without being
        // wrapped. The RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
