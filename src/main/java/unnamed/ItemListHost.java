/*
 * Shows contacts as grid cells and a chat's messages as rows in one list adapter: the item's class
 * picks the layout, the diff callback decides which rows are the same, and each bind hands clicks,
 * with the clicked view's id and the item, to the listener.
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

/**
 * A list of contacts (one grid cell each) or of a chat's messages (one row each). Every click
 * goes to the listener with the id of the clicked view and the row's item.
 */
public final class ItemListHost extends ListAdapter<Object, ItemListHost.ItemHolder> {
    /**
     * Rows match by id for contacts and for messages, so an edited row updates in place instead of
     * being removed and inserted; any other pair, such as a contact beside a message, falls back
     * to equals.
     */
    public static final DiffUtil.ItemCallback<Object> DIFF = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (oldItem instanceof CallInfo && newItem instanceof CallInfo) {
                return ((CallInfo) oldItem).id == ((CallInfo) newItem).id;
            }
            if (oldItem instanceof ChatDetailItem && newItem instanceof ChatDetailItem) {
                return ((ChatDetailItem) oldItem).id == ((ChatDetailItem) newItem).id;
            }
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final ItemEventSink listener;

    public ItemListHost(ItemEventSink listener) {
        super(DIFF);
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the layout resource id itself, which lets onCreateViewHolder inflate it
        // directly with no lookup table.
        return getItem(position) instanceof CallInfo ? R.layout.item_contact_cell : R.layout.item_message;
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        Object item = getItem(position);
        View view = holder.itemView;
        if (item instanceof CallInfo) {
            // A contact with a null name shows its fallback name instead.
            CallInfo contact = (CallInfo) item;
            ((TextView) view.findViewById(R.id.cell_name)).setText(contact.name == null ? contact.fallbackName : contact.name);
        } else {
            ChatDetailItem message = (ChatDetailItem) item;
            ((TextView) view.findViewById(R.id.message_file_name)).setText(message.fileName);
            ((TextView) view.findViewById(R.id.message_date)).setText(DateUtils.getRelativeTimeSpanString(message.date));
            // Delete clicks report the delete button's id, so the listener tells them apart from
            // row clicks by viewId.
            view.findViewById(R.id.item_delete).setOnClickListener(v -> listener.onItemEvent(v.getId(), item));
        }
        // Set on every bind because holders are recycled; the lambda captures this position's
        // item, and the reported id is the row root's id.
        view.setOnClickListener(v -> listener.onItemEvent(v.getId(), item));
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
