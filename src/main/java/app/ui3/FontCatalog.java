/*
 * Holds static state shared by the text tools. The font list starts empty and is replaced from
 * outside, while the colour table is filled once when the class loads. currentText links a placed
 * StyledTextView with the tool that reopens it, and StyledTextView clears it when a preview
 * detaches.
 */
package app.ui3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.text.StyledTextView;

/**
 * What the text and colour tools share: the font files listed from assets/fonts, the colours that
 * the colour bars pick by progress (0..40), a seek-bar thumb filled with one of them, the text
 * being edited again, and the soft keyboard toggle.
 */
public final class FontCatalog {
    /** File names under assets/fonts; font 0 is shown with the default typeface. */
    public static String[] fontFiles = new String[0];

    /** The placed text that a double tap opened for editing again, or null. */
    public static StyledTextView currentText;

    /** Indexed by the colour bars' progress, 0..40: greys, then the hue circle. */
    public static final int[] colors = new int[41];

    static {
        colors[0] = Color.WHITE;
        colors[1] = Color.LTGRAY;
        colors[2] = Color.GRAY;
        colors[3] = Color.DKGRAY;
        colors[4] = Color.BLACK;
        // Indices 5..40 step the hue by 10° at full saturation and value: 5 is 0°, 14 is 90° and
        // 40 is 350°, covering 36 hues.
        for (int i = 5; i < colors.length; i++) {
            colors[i] = Color.HSVToColor(new float[]{(i - 5) * 10f, 1f, 1f});
        }
    }

    /**
     * Only static members are used, so no instance is ever created.
     */
    private FontCatalog() {
    }

    /** A round thumb filled with colors[index] and ringed in grey so white stays visible. */
    public static Drawable colorThumb(Resources resources, int index) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, resources.getDisplayMetrics());
        GradientDrawable thumb = new GradientDrawable();
        thumb.setShape(GradientDrawable.OVAL);
        thumb.setColor(colors[index]);
        // The ring is a twelfth of the size and at least 1 px: 24 dp at density 3 is 72 px, which
        // gives a 6 px ring.
        thumb.setStroke(Math.max(1, size / 12), Color.GRAY);
        thumb.setSize(size, size);
        return thumb;
    }

    public static void setKeyboardVisible(Context context, EditText editText, boolean visible) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            // Focus is requested first because showSoftInput acts on the view that has focus;
            // SHOW_IMPLICIT lets the system decline to show the keyboard.
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding goes by the field's window token rather than by focus.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
