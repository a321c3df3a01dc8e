package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sk.talberel.videocall.ui.activities.ContactListActivity;

/**
 * Keeps the contact list at its top while sections fill in above what is shown, so a new
 * favourite or recent call does not push the first rows out of sight.
 */
public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    public final GridLayoutManager layoutManager;
    public final ContactListActivity activity;

    public AdapterChangeObserver(GridLayoutManager layoutManager, ContactListActivity activity) {
        this.layoutManager = layoutManager;
        this.activity = activity;
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        if (positionStart == 0 && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            layoutManager.scrollToPosition(0);
        }
    }
}
