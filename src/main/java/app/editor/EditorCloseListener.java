/*
 * Gives a caller one call, onAction, to react after a tool fragment leaves the back stack.
 */
package app.editor;

/**
 * Told when a tool fragment has been taken off the back stack.
 */
public interface EditorCloseListener {
    void onAction();
}
