/*
 * Consumes only the delete item, running the target's delete action. Every other item returns
 * false, leaving it to the popup's default handling.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

/** AppUtils' menu item clicks; case 18: the delete item runs the delete action. */
public final class MenuItemListener implements PopupMenu.OnMenuItemClickListener {
    private final Object target;
    private final int action;

    public MenuItemListener(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // When the delete item is clicked, target must be a DeleteAction, or the cast throws
        // ClassCastException.
        if (item.getItemId() != com.recommended.videocall.R.id.item_delete) {
            return false;
        }
        ((DeleteAction) target).onDelete();
        return true;
    }
}
