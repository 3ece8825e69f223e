/*
 * Holds the text-editing toolbar's views: a row layout, six image buttons, two plain views and
 * three nested bindings for sub-panels. The constructor sets each one once, so callers skip
 * repeated lookups.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.FontTabsBinding;

public final class ToolbarBinding {

    public final LinearLayout toolbarLayout;

    public final AppCompatImageButton fontButton;
    public final AppCompatImageButton keypadButton;
    public final AppCompatImageButton textBackgroundButton;
    public final AppCompatImageButton textColorButton;
    public final AppCompatImageButton applyButton;
    public final AppCompatImageButton discardButton;

    public final View divider;
    public final View overlay;

    /**
     * Two fields share the FontTabsBinding type, and the colour picker's TextColorPanelBinding
     * needs no import because it is in this package.
     */
    public final FontTabsBinding brushPanel;
    public final TextColorPanelBinding colorPicker;
    public final FontTabsBinding textPanel;

    /**
     * Six AppCompatImageButton parameters sit side by side, so swapping two at a call site
     * compiles but wires the wrong button to the field.
     */
    public ToolbarBinding(
            ConstraintLayout rootView,
            LinearLayout toolbarLayout,
            AppCompatImageButton fontButton,
            AppCompatImageButton keypadButton,
            AppCompatImageButton textBackgroundButton,
            AppCompatImageButton textColorButton,
            AppCompatImageButton applyButton,
            AppCompatImageButton discardButton,
            View divider,
            View overlay,
            FontTabsBinding brushPanel,
            TextColorPanelBinding colorPicker,
            FontTabsBinding textPanel
    ) {
        this.toolbarLayout = toolbarLayout;
        this.fontButton = fontButton;
        this.keypadButton = keypadButton;
        this.textBackgroundButton = textBackgroundButton;
        this.textColorButton = textColorButton;
        this.applyButton = applyButton;
        this.discardButton = discardButton;
        this.divider = divider;
        this.overlay = overlay;
        this.brushPanel = brushPanel;
        this.colorPicker = colorPicker;
        this.textPanel = textPanel;
    }
}
