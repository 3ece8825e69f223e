// Stand-in declaration for a kotlinx-coroutines type under an invented name (Job); the merged code only names its type.
package app.coroutines;

public interface Awaitable {
}
