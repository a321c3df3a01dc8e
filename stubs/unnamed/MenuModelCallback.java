// Stands for AppCompat's MenuBuilder.Callback as the action bar's mode implements it.
package unnamed;

import android.view.MenuItem;

public interface MenuModelCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
