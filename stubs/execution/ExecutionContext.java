// Stand-in declaration for a kotlinx-coroutines type under an invented name (CoroutineContext); the merged code only names its type.
package execution;

public interface ExecutionContext {
}
