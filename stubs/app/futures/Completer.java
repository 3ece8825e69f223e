// Stand-in declaration for an androidx.concurrent-futures class under an invented name (CallbackToFutureAdapter.Completer); only the members the merged code uses.
package app.futures;

public final class Completer {
    public boolean attemptedSetting;
    public CompleterFuture future;
    public Object tag;
    public Object cancellationFuture;
}
