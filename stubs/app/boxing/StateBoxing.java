// Stand-in declaration for a kotlinx-coroutines internal under an invented name (unboxState); no state is boxed here, so a state is its own value.
package app.boxing;

public final class StateBoxing {
    public static Object unbox(Object state) {
        return state;
    }
}
