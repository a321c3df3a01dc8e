/*
 * Forwards DataSetObserver callbacks to one of three targets chosen by kind. A DataAdapter gets
 * its dataValid flag updated and the matching notify call. A ListPopupWindow is re-shown on a
 * change and dismissed on invalidation. A ViewPager is told its data changed on both events.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.viewpager.widget.PagerObserverAccess;
import androidx.viewpager.widget.ViewPager;

/**
 * kind picks the target: 0 is a DataAdapter, 1 is a ListPopupWindow, and any other value is a ViewPager.
 */
public final class AdapterObserver extends DataSetObserver {
    /**
     * Any value other than 0 or 1 selects the ViewPager branch, so a kind that does not match the
     * target fails with a ClassCastException at the first callback rather than in the constructor.
     */
    public final int kind;
    public final Object target;

    public AdapterObserver(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (this.kind) {
            case 1: {
                final ListPopupWindow popup = (ListPopupWindow)this.target;
                // show() runs only while the popup is already visible, so a data change picks up
                // the new content without opening a hidden popup.
                if (popup.isShowing()) {
                    popup.show();
                }
                return;
            }
            default: {
                PagerObserverAccess.dataSetChanged((ViewPager)this.target);
                return;
            }
            case 0: {
                final DataAdapter adapter = (DataAdapter)this.target;
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public final void onInvalidated() {
        switch (this.kind) {
            case 1: {
                ((ListPopupWindow)this.target).dismiss();
                return;
            }
            default: {
                PagerObserverAccess.dataSetChanged((ViewPager)this.target);
                return;
            }
            case 0: {
                final DataAdapter adapter = (DataAdapter)this.target;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                return;
            }
        }
    }
}
