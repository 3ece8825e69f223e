// Stands for Material's R.styleable arrays used by the calendar style.
package app.styles;

public final class Styleables {
    public static final int[] MATERIAL_CALENDAR = com.google.android.material.R.styleable.MaterialCalendar;
}
