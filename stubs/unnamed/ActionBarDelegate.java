// Stands for AppCompat's delegate of an activity's action bar (a library internal DelegatingHandler
// reads): its window, and what it does when a menu of the bar closes.
package unnamed;

import android.view.Window;

public abstract class ActionBarDelegate {
    public Window window;

    public abstract void onMenuClosed(MenuModel menu);
}
