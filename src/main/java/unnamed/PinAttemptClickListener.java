/*
 * Handles a tap on one row of the PIN attempts list. In selection mode it toggles that attempt's
 * selection and refreshes the activity title and menu; otherwise it opens the detail screen for
 * the row position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.recommended.videocall.R;

import sk.talberel.videocall.activities.PinAttemptsActivity;
import sk.talberel.videocall.activities.PinAttemptsDetailActivity;
import sk.talberel.videocall.models.PinAttempt;

public final class PinAttemptClickListener implements View.OnClickListener {
    public final PinAttemptAdapter adapter;
    public final PinAttempt attempt;
    /**
     * Adapter position captured when the row was bound. It is used both for the item refresh and
     * as the detail screen's id extra.
     */
    public final int position;

    public PinAttemptClickListener(PinAttemptAdapter pinAttemptAdapter, PinAttempt pinAttempt, int position) {
        this.adapter = pinAttemptAdapter;
        this.attempt = pinAttempt;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PinAttemptAdapter adapter = this.adapter;
        int position = this.position;
        // The set change is decided from isSelected before the flag is flipped, so the set and the
        // flag stay in step: a selected attempt is removed and then marked unselected.
        if (adapter.selectionMode) {
            PinAttempt pinAttempt = this.attempt;
            if (pinAttempt.isSelected()) {
                adapter.selectedItems.remove(pinAttempt);
            } else {
                adapter.selectedItems.add(pinAttempt);
            }
            pinAttempt.setSelected(!pinAttempt.isSelected());
            Integer payload = 0;
            // A one-item range with a payload lets the adapter do a partial rebind of just this
            // row.
            adapter.notifyItemRangeChanged(position, 1, payload);
        }
        ActivityRef entityRef = adapter.clickHandler;
        if (entityRef != null) {
            PinAttemptsActivity activity = (PinAttemptsActivity) entityRef.target;
            PinAttemptAdapter adapter2 = activity.adapter;
            if (adapter2.selectionMode) {
                // This runs after the toggle, so the count in the title already includes this tap.
                // The first menu item is visible only while at least one attempt is selected.
                activity.titleBar.setTitle(activity.getString(R.string.selected_items, Integer.valueOf(adapter2.selectedItems.size())));
                activity.menu.getItem(0).setVisible(!activity.adapter.selectedItems.isEmpty());
                return;
            }
            // Outside selection mode, the detail screen receives the row position under the id
            // key, not a field of the attempt.
            Intent intent = new Intent(activity, PinAttemptsDetailActivity.class);
            intent.putExtra("id", position);
            activity.startActivity(intent);
        }
    }
}
