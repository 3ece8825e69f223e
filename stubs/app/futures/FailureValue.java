// Stand-in declaration for an androidx.concurrent-futures internal under an invented name (AbstractResolvableFuture.Failure); only the members the merged code uses.
package app.futures;

public final class FailureValue {
    /**
     * The exception is dropped, whereas androidx keeps it for get() to rethrow.
     */
    public FailureValue(Throwable exception) {
    }
}
