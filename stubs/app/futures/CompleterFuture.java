// Stand-in declaration for an androidx.concurrent-futures class under an invented name (CallbackToFutureAdapter.SafeFuture); only the members the merged code uses.
package app.futures;

public final class CompleterFuture {
    public DelegateFuture delegate;
}
