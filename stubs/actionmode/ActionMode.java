// Stand-in declaration for an AppCompat class under an invented name (androidx.appcompat.view.ActionMode); the merged code only names its type.
package actionmode;

public abstract class ActionMode {
}
