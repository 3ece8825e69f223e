package app.erase;

/**
 * Listener for EraserView's undo/redo history; the view only checks whether one is set.
 */
public interface UndoRedoListener {
}
