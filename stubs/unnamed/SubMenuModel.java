// Stands for AppCompat's submenu (a library internal DelegatingHandler reads): the item it opens
// from and its parent menu.
package unnamed;

import android.view.Menu;

public final class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final Item item;

    public SubMenuModel(Menu menu, MenuModel parentMenu, Item item) {
        super(menu);
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }

    /** The menu item a submenu opens from. */
    public static final class Item {
        public final int itemId;

        public Item(int itemId) {
            this.itemId = itemId;
        }
    }
}
