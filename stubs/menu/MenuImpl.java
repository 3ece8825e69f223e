// Stand-in declaration for an AppCompat class under an invented name (androidx.appcompat.view.menu.MenuBuilder); the merged code only names its type.
package menu;

public class MenuImpl {
}
