package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.FontTabsBinding;

/**
 * Holds toolbar views and nested panel bindings. rootView is accepted but not stored.
 */
public final class ToolbarBinding {

    public final LinearLayout toolbarLayout;

    public final AppCompatImageButton undoButton;
    public final AppCompatImageButton redoButton;
    public final AppCompatImageButton deleteButton;
    public final AppCompatImageButton cropButton;
    public final AppCompatImageButton rotateButton;
    public final AppCompatImageButton saveButton;

    public final View divider;
    public final View overlay;

    public final FontTabsBinding brushPanel;
    public final TextColorPanelBinding colorPicker;
    public final FontTabsBinding textPanel;

    /**
     * brushPanel and textPanel share the FontTabsBinding type, as do the six image buttons, so
     * passing them out of order compiles without error but wires the wrong view.
     */
    public ToolbarBinding(
            ConstraintLayout rootView,
            LinearLayout toolbarLayout,
            AppCompatImageButton undoButton,
            AppCompatImageButton redoButton,
            AppCompatImageButton deleteButton,
            AppCompatImageButton cropButton,
            AppCompatImageButton rotateButton,
            AppCompatImageButton saveButton,
            View divider,
            View overlay,
            FontTabsBinding brushPanel,
            TextColorPanelBinding colorPicker,
            FontTabsBinding textPanel
    ) {
        // Every field is final and assigned only here, so the references stay fixed for the
        // binding's life.
        this.toolbarLayout = toolbarLayout;
        this.undoButton = undoButton;
        this.redoButton = redoButton;
        this.deleteButton = deleteButton;
        this.cropButton = cropButton;
        this.rotateButton = rotateButton;
        this.saveButton = saveButton;
        this.divider = divider;
        this.overlay = overlay;
        this.brushPanel = brushPanel;
        this.colorPicker = colorPicker;
        this.textPanel = textPanel;
    }
}
