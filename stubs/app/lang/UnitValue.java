// Stand-in for the Kotlin stdlib's Unit under an invented name; hands on to kotlin.Unit.INSTANCE.
package app.lang;

import kotlin.Unit;

public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
