// Stand-in declaration for a kotlinx-coroutines internal under an invented name (Incomplete); the merged code only tests for it.
package app.coroutines;

public interface IncompleteState {
}
