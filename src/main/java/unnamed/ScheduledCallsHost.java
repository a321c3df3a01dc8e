/*
 * Turns a list of scheduled calls into rows of a RecyclerView. ListAdapter diffs each submitted
 * list with the scheduled-call diff callback, onCreateViewHolder inflates a row, Holder looks up
 * its five views once, and onBindViewHolder fills them from the item at that position. Every click
 * is forwarded with the clicked view's id, so the sink tells a row tap from the call or invite
 * button by that id.
 */
package unnamed;

import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

import java.util.ArrayList;
import java.util.List;

import sk.talberel.videocall.models.ScheduledCall;

/**
 * The scheduled calls list: each row names the call's contacts, its date and note. A click on the
 * row, its call or its invite button goes to the sink with the clicked view's id.
 */
public final class ScheduledCallsHost extends ListAdapter<ScheduledCall, ScheduledCallsHost.Holder> {
    public final ItemEventSink sink;

    public ScheduledCallsHost(ItemEventSink sink) {
        // The diff callback decides which rows are inserted, removed or rebound when a new list is
        // submitted.
        super(ScheduledCall.Companion.getDIFF_CALLBACK());
        this.sink = sink;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scheduled_call, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScheduledCall call = getItem(position);
        List<String> names = new ArrayList<>();
        for (CallInfo contact : call.getContacts()) {
            // A contact without a name shows its fallbackName, so two contacts, one named and one
            // with only a fallback, appear as the name and the fallback joined by a comma and a
            // space.
            names.add(contact.name == null ? contact.fallbackName : contact.name);
        }
        holder.names.setText(String.join(", ", names));
        holder.date.setText(DateUtils.formatDateTime(holder.itemView.getContext(), call.getScheduledCall().time,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        holder.note.setText(call.getScheduledCall().note);
        // An invite goes out once per call.
        holder.invite.setVisibility(call.getScheduledCall().inviteSent ? View.GONE : View.VISIBLE);
        // One listener serves all three views and captures this position's call, so a recycled
        // holder gets a fresh listener on each bind and never reports a stale item.
        View.OnClickListener click = v -> sink.onItemClick(v.getId(), call);
        holder.itemView.setOnClickListener(click);
        holder.call.setOnClickListener(click);
        holder.invite.setOnClickListener(click);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView names;
        final TextView date;
        final TextView note;
        final View call;
        final View invite;

        Holder(View view) {
            super(view);
            names = view.findViewById(R.id.text_names);
            date = view.findViewById(R.id.text_date);
            note = view.findViewById(R.id.text_note);
            call = view.findViewById(R.id.button_call);
            invite = view.findViewById(R.id.button_invite);
        }
    }
}
