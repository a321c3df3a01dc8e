package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** The menu a MenuPopup shows, or the menu of an action bar's mode (built on AppCompat's MenuBuilder). */
public class MenuModel {
    public final Menu menu;
    public int showAsAction;
    public MenuModelCallback callback;

    public MenuModel(Menu menu) {
        this.menu = menu;
    }

    public MenuModel(Context context) {
        this(new MenuBuilder(context));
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

    public void stopDispatchingUpdates() {
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).stopDispatchingItemsChanged();
        }
    }

    public void startDispatchingUpdates() {
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).startDispatchingItemsChanged();
        }
    }
}
