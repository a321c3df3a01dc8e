package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/** The menu a MenuPopup shows. */
public final class MenuModel {
    public final Menu menu;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }

    public MenuItem findItem(int id) {
        return menu.findItem(id);
    }
}
