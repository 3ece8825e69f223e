/*
 * A single callback lets any tool ask its host to switch to another tool by string key.
 */
package listeners;

/**
 * The editor screen as its tool fragments see it (BaseFragment takes it from the attaching
 * activity): tools are opened by key.
 */
public interface EditorListener {
    void openToolFragment(String key);
}
