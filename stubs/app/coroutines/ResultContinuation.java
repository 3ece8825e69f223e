// Stand-in declaration for a Kotlin coroutines type under an invented name (Continuation, resumed with a result); only the members the merged code uses.
package app.coroutines;

public interface ResultContinuation {
    void resume(Object result);
}
