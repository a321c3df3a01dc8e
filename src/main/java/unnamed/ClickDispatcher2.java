/*
 * One click listener serves two owners, chosen by kind. Kinds 0 and 1 page a calendar fragment's
 * month list forward or back. Any other kind, and the toolbar constructor sets 2, passes a
 * prebuilt menu item to the toolbar's window callback. Owner and payload are typed as Object and
 * onClick casts them by kind, so a kind that doesn't match the constructor used fails with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object owner; // ToolbarWrapper or CalendarFragment
    public final Object payload; // SimpleMenuItem or com.google.android.material.datepicker.e

    /**
     * This constructor is only valid with n set to 0 or 1; any other value sends onClick into the
     * toolbar branch, where the cast fails.
     */
    public ClickDispatcher2(CalendarFragment calendarFragment, com.google.android.material.datepicker.e pager, int n) {
        this.kind = n;
        this.owner = calendarFragment;
        this.payload = pager;
    }

    public ClickDispatcher2(ToolbarWrapper toolbarWrapper) {
        this.kind = 2;
        this.owner = toolbarWrapper;
        Context context = toolbarWrapper.toolbar.getContext();
        CharSequence charSequence = toolbarWrapper.title;
        // The menu item is built once and captures the toolbar's context and the title as they are
        // at construction time.
        SimpleMenuItem menuItem = new SimpleMenuItem();
        menuItem.numericModifiers = 4096;
        menuItem.alphaModifiers = 4096;
        menuItem.tintList = null;
        menuItem.tintMode = null;
        menuItem.hasTint = false;
        menuItem.hasTintMode = false;
        menuItem.flags = 16;
        menuItem.context = context;
        menuItem.title = charSequence;
        this.payload = menuItem;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        Object object = this.payload;
        Object object2 = this.owner;
        switch (n) {
            default: {
                ToolbarWrapper toolbarWrapper = (ToolbarWrapper)object2;
                Window.Callback callback = toolbarWrapper.windowCallback;
                // Nothing is dispatched until a window callback exists and the menu has been
                // prepared; feature id 0 is the options panel.
                if (callback == null) return;
                if (!toolbarWrapper.menuPrepared) return;
                callback.onMenuItemSelected(0, (SimpleMenuItem)object);
                return;
            }
            case 1: {
                CalendarFragment calendarFragment = (CalendarFragment)object2;
                // Steps back one position from the last visible month, and kind 0 steps forward from
                // the first visible one. pager.i is set before scrolling: 1 going back, 2 going forward.
                int position = ((LinearLayoutManager)calendarFragment.monthsRecycler.getLayoutManager()).findLastVisibleItemPosition();
                com.google.android.material.datepicker.e pager = (com.google.android.material.datepicker.e)object;
                pager.i = 1;
                // Example: with positions 3 to 5 visible, going back passes pager.t(4) to
                // scrollToMonth, and kind 0 also passes pager.t(4), the first visible position 3
                // plus one.
                calendarFragment.scrollToMonth(pager.t(position - 1));
                return;
            }
            case 0: {
                CalendarFragment calendarFragment = (CalendarFragment)object2;
                int position = ((LinearLayoutManager)calendarFragment.monthsRecycler.getLayoutManager()).findFirstVisibleItemPosition();
                com.google.android.material.datepicker.e pager = (com.google.android.material.datepicker.e)object;
                pager.i = 2;
                calendarFragment.scrollToMonth(pager.t(position + 1));
                return;
            }
        }
    }
}
