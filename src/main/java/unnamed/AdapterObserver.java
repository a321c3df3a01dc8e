package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

/**
 * kind picks the target: 0 is a DataAdapter, 1 is a ListPopup, and any other value is a ViewPager.
 */
public final class AdapterObserver extends DataSetObserver {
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
                final ListPopup popup = (ListPopup)this.target;
                // Re-shown only while it is already showing, so a data change never opens a closed
                // popup.
                if (popup.popupWindow.isShowing()) {
                    popup.show();
                }
                return;
            }
            default: {
                ((ViewPager)this.target).dataSetChanged();
                return;
            }
            case 0: {
                final DataAdapter adapter = (DataAdapter)this.target;
                // dataValid is set before notifying, so listeners called back see the new state.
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
                ((ListPopup)this.target).dismiss();
                return;
            }
            default: {
                ((ViewPager)this.target).dataSetChanged();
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
