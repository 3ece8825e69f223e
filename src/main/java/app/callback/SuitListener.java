package app.callback;

/**
 * The editor screen as the bundled-suit list sees it; a picked suit is handed to it (the list
 * casts it to EditorActivity).
 */
public interface SuitListener {
}
