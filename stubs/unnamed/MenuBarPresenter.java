// Stands for AppCompat's menu presenter of a bar (a library internal DelegatingHandler reads): its
// root menu, the submenu opened last and the callback it passes menu events on to.
package unnamed;

public final class MenuBarPresenter {
    public MenuModel rootMenu;
    public int openSubMenuId;
    public MenuCallback callback;
}
