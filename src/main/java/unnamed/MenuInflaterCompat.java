/*
 * Wraps a platform MenuInflater so that menu resources fill the Menu held inside a MenuModel, not
 * a bare Menu.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;

/** Inflates a menu resource into a MenuModel. */
public final class MenuInflaterCompat {
    private final MenuInflater inflater;

    public MenuInflaterCompat(Context context) {
        this.inflater = new MenuInflater(context);
    }

    public void inflate(int menuRes, MenuModel menu) {
        inflater.inflate(menuRes, menu.menu);
    }
}
