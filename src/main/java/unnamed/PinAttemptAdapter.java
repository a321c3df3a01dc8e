/*
 * Binds PinAttempt rows for a RecyclerView, showing each attempt's value and date and marking
 * selected rows as activated. Each bind attaches a new PinAttemptClickListener for taps. It also
 * attaches a long-press handler that, outside selection mode, turns selection mode on and then
 * passes the press to that same listener. selectedItems and selectionMode are the state shared
 * with the listener; reset clears both.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

import java.util.ArrayList;
import java.util.List;

import sk.talberel.videocall.models.PinAttempt;

/**
 * The recorded wrong-PIN attempts, newest first. A long press starts selection mode; in it a tap
 * selects, otherwise it opens the attempt (PinAttemptClickListener).
 */
public final class PinAttemptAdapter extends RecyclerView.Adapter<PinAttemptAdapter.Holder> {
    public final List<PinAttempt> items;
    public final List<PinAttempt> selectedItems = new ArrayList<>();
    public final ActivityRef clickHandler;
    /**
     * Set to true only by the long-press handler and to false only by reset, within this class.
     */
    public boolean selectionMode;

    /** Leaves selection mode: nothing selected, every row redrawn. */
    public void reset() {
        selectionMode = false;
        // Each attempt's own flag is cleared as well as the list, because binding reads isSelected
        // from the attempt.
        for (PinAttempt attempt : selectedItems) {
            attempt.setSelected(false);
        }
        selectedItems.clear();
        // Every row is redrawn, since any of them may still be shown as activated.
        notifyDataSetChanged();
    }

    public PinAttemptAdapter(List<PinAttempt> items, ActivityRef clickHandler) {
        this.items = items;
        this.clickHandler = clickHandler;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pin_attempt, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PinAttempt attempt = items.get(position);
        holder.value.setText(attempt.getValue());
        holder.date.setText(attempt.getFileDate());
        // The activated state mirrors the attempt's selected flag, so reset depends on this rebind
        // to clear highlighted rows.
        holder.itemView.setActivated(attempt.isSelected());
        PinAttemptClickListener listener = new PinAttemptClickListener(this, attempt, position);
        holder.itemView.setOnClickListener(listener);
        holder.itemView.setOnLongClickListener(view -> {
            if (!selectionMode) {
                selectionMode = true;
                // The flag is set before forwarding, so the listener already sees selection mode
                // as on.
                listener.onClick(view);
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView value;
        public final TextView date;

        public Holder(View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.pin_attempt_value);
            date = itemView.findViewById(R.id.pin_attempt_date);
        }
    }
}
