// Stand-in declaration for a kotlinx-coroutines type under an invented name (CoroutineExceptionHandler); the merged code only names its type.
package handlers;

public interface ExceptionHandler {
}
