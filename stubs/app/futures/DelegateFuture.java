// Stand-in declaration for an androidx.concurrent-futures class under an invented name (SafeFuture's AbstractResolvableFuture delegate); only the members the merged code uses.
package app.futures;

import java.util.concurrent.CancellationException;

public class DelegateFuture {
    public volatile Object value;

    /**
     * Ignores mayInterruptIfRunning, whereas androidx records it and interrupts the task when it
     * is true.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (ResolvableFuture.ATOMIC_HELPER.casValue(this, null,
                new FailureValue(new CancellationException("Future.cancel() was called.")))) {
            ResolvableFuture.complete(this);
            return true;
        }
        return false;
    }
}
