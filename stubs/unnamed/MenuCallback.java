// Stands for AppCompat's menu presenter callback (a library internal DelegatingHandler implements):
// a submenu opens, a menu closes.
package unnamed;

public interface MenuCallback {
    boolean onMenuOpened(MenuModel menu);

    void onPanelClosed(MenuModel menu, boolean allMenusAreClosing);
}
