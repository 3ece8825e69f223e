/*
 * Gives the eraser tool one call on the editor, setEditMode, which takes the mode as a String.
 */
package app.editor;

/**
 * The editor screen as the eraser tool sees it: switches the mask editing mode.
 */
public interface EditorHost {
    void setEditMode(String mode);
}
