package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/** The menu a MenuPopup shows. */
public class MenuModel {
    public final Menu menu;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }

    public MenuItem findItem(int id) {
        return menu.findItem(id);
    }

    /** The menu this one opens from at the top (itself unless it is a submenu). */
    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        menu.close();
    }
}
