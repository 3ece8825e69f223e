// Stand-in for the Kotlin stdlib's kotlin.jvm.internal.Lambda under an invented name; hands on to it.
package app.function;

import kotlin.jvm.internal.Lambda;

public abstract class BaseLambda extends Lambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
