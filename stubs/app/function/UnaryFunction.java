// Stand-in for the Kotlin stdlib's Function1 under an invented name.
package app.function;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
}
