/*
 * Displays CallEvent rows, one item per call, showing its direction and length and how long ago it
 * ended. ListAdapter diffs each submitted list with the given callback, so only rows that changed
 * are rebound.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

/** The calls with one contact: direction and length, and when it ended. */
public final class CallHistoryAdapter extends ListAdapter<CallEvent, CallHistoryAdapter.CallHolder> {
    public CallHistoryAdapter(DiffUtil.ItemCallback<CallEvent> diff) {
        super(diff);
    }

    @Override
    public final CallHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CallHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_history, parent, false));
    }

    @Override
    public final void onBindViewHolder(CallHolder holder, int position) {
        CallEvent call = getItem(position);
        // isIncoming picks the direction string, and the length is appended after it; a 75-second
        // call reads as that string followed by "01:15".
        String direction = holder.itemView.getContext().getString(call.isIncoming ? R.string.incoming_call : R.string.outgoing_call);
        ((TextView) holder.itemView.findViewById(R.id.history_direction)).setText(direction + " " + DateUtils.formatElapsedTime(call.duration));
        ((TextView) holder.itemView.findViewById(R.id.history_time)).setText(DateUtils.getRelativeTimeSpanString(call.timestamp));
    }

    /**
     * Holds no view references, so binding looks the text views up by id each time.
     */
    public static final class CallHolder extends RecyclerView.ViewHolder {
        public CallHolder(View itemView) {
            super(itemView);
        }
    }
}
