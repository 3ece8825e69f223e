// Stand-in declaration for a kotlinx-coroutines internal under an invented name (CompletedExceptionally); only the members the merged code uses.
package app.coroutines;

public class FailedState {
    public Throwable cause;
}
