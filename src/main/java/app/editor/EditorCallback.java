package app.editor;

/**
 * The handle a tool keeps on the editor screen; EditorActionHandler is the one implementation.
 */
public interface EditorCallback {
}
