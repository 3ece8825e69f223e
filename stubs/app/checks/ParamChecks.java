// Stand-in for the Kotlin stdlib's Intrinsics.checkNotNullParameter under an invented name; hands on to it.
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class ParamChecks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
