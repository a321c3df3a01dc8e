package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

/**
 * The title row of one section of the contact list: one row while the section has items, none
 * otherwise. With a listener the row shows an action button that reports to it.
 */
public final class SectionHeaderAdapter extends RecyclerView.Adapter<SectionHeaderAdapter.HeaderHolder> {
    public final ItemEventSink listener;
    public String title;

    public SectionHeaderAdapter(ItemEventSink listener) {
        this.listener = listener;
    }

    /** Shows the row with this title, or hides it for null. */
    public final void setTitle(String title) {
        boolean wasShown = this.title != null;
        this.title = title;
        if (wasShown && title == null) {
            notifyItemRemoved(0);
        } else if (!wasShown && title != null) {
            notifyItemInserted(0);
        } else if (title != null) {
            notifyItemChanged(0);
        }
    }

    @Override
    public final int getItemCount() {
        return title == null ? 0 : 1;
    }

    @Override
    public final HeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_header, parent, false));
    }

    @Override
    public final void onBindViewHolder(HeaderHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.header_title)).setText(title);
        View action = holder.itemView.findViewById(R.id.header_action);
        if (listener != null) {
            action.setVisibility(View.VISIBLE);
            action.setOnClickListener(v -> listener.onItemEvent(v.getId(), null));
        } else {
            action.setVisibility(View.GONE);
        }
    }

    public static final class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}
