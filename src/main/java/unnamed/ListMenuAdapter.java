/*
 * List adapter that shows a menu's non-action items but leaves out the expanded item. checkedIndex
 * holds that item's position in nonActionItems, or -1 when there is none. getCount subtracts one
 * row for it, and getItem shifts positions past it. The index is computed in the constructor and
 * again in notifyDataSetChanged, and each read refreshes the menu's item list first.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.recommended.videocall.R;

import java.util.ArrayList;

public final class ListMenuAdapter extends BaseAdapter {
    public final MenuHolder menu;
    /**
     * -1 means no item is hidden, so list positions map one to one onto nonActionItems.
     */
    public int checkedIndex = -1;

    public ListMenuAdapter(MenuHolder menuHolder) {
        this.menu = menuHolder;
        // Computed up front so getCount and getItem are right before any change notification.
        this.updateCheckedIndex();
    }

    public final void updateCheckedIndex() {
        // The expanded item is matched by identity (==), not equals; if it is absent from the
        // refreshed list, the index falls back to -1.
        MenuModel menuModel = this.menu.menuModel;
        MenuItem2 expandedItem = menuModel.expandedItem;
        if (expandedItem != null) {
            // Refreshed before the search so the index refers to the current list.
            menuModel.refreshNonActionItems();
            ArrayList items = menuModel.nonActionItems;
            int n = items.size();
            int n2 = 0;
            while (n2 < n) {
                if ((MenuItem2) items.get(n2) == expandedItem) {
                    this.checkedIndex = n2;
                    return;
                }
                ++n2;
            }
        }
        this.checkedIndex = -1;
    }

    @Override
    public final int getCount() {
        MenuModel menuModel = this.menu.menuModel;
        menuModel.refreshNonActionItems();
        int n = menuModel.nonActionItems.size();
        if (this.checkedIndex < 0) {
            return n;
        }
        // One row fewer, because the expanded item is hidden.
        return --n;
    }

    @Override
    public final MenuItem2 getItem(int n) {
        MenuModel menuModel = this.menu.menuModel;
        menuModel.refreshNonActionItems();
        ArrayList arrayList = menuModel.nonActionItems;
        // positions at or after the checked item are shifted past it
        int n2 = n;
        if (this.checkedIndex >= 0) {
            n2 = n;
            // For example, with items A, B, C, D and checkedIndex 1, positions 0, 1, 2 give A, C,
            // D, and getCount returns 3.
            if (n >= this.checkedIndex) {
                n2 = n + 1;
            }
        }
        return (MenuItem2)arrayList.get(n2);
    }

    @Override
    public final long getItemId(int n) {
        // The ID is just the list position, so it changes when earlier items are hidden or
        // removed.
        return n;
    }

    @Override
    public final View getView(int n, View view, ViewGroup viewGroup) {
        // A recycled view is reused; otherwise a new one is inflated without attaching it, and the
        // list attaches it.
        if (view == null) {
            view = this.menu.inflater.inflate(R.layout.abc_list_menu_item_layout, viewGroup, false);
        }
        ((MenuItemView) view).initialize(this.getItem(n));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The index is recomputed before super notifies observers, so their getCount and getItem
        // calls already see it.
        this.updateCheckedIndex();
        super.notifyDataSetChanged();
    }
}
