/*
 * Binds chat rows in a list adapter that diffs each submitted list itself: rows match by the chat
 * entity's id and are redrawn when the whole Chat differs by equals. Each bind shows the contact's
 * name, or the fallback name when it is null, and the latest message's file name. It then sets one
 * click listener on both the row and its delete button. That listener passes the clicked view's
 * id, so the screen tells an open from a delete by that id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.recommended.videocall.R;

import sk.talberel.videocall.models.Chat;

/**
 * The chats: contact name and the latest message's file. A tap on the row or on delete goes to
 * the listener with the id of the tapped view and the chat.
 */
public final class ChatListAdapter extends ListAdapter<Chat, ChatListAdapter.ChatHolder> {
    public static final DiffUtil.ItemCallback<Chat> DIFF = new DiffUtil.ItemCallback<Chat>() {
        @Override
        public boolean areItemsTheSame(Chat oldItem, Chat newItem) {
            // Same id means the same row, so a changed chat is updated in place rather than
            // removed and inserted.
            return oldItem.getChat().id == newItem.getChat().id;
        }

        @Override
        public boolean areContentsTheSame(Chat oldItem, Chat newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final ItemEventSink listener;

    public ChatListAdapter(ItemEventSink listener) {
        super(DIFF);
        this.listener = listener;
    }

    @Override
    public final ChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat, parent, false));
    }

    @Override
    public final void onBindViewHolder(ChatHolder holder, int position) {
        Chat chat = getItem(position);
        CallInfo contact = chat.getContact();
        ((TextView) holder.itemView.findViewById(R.id.chat_name)).setText(contact.name == null ? contact.fallbackName : contact.name);
        ((TextView) holder.itemView.findViewById(R.id.chat_last_message)).setText(chat.getMessage().fileName);
        // The lambda captures this bind's chat; rebinding a recycled holder replaces both
        // listeners, so a tap never reports an earlier row's chat.
        View.OnClickListener click = v -> listener.onItemEvent(v.getId(), chat);
        holder.itemView.setOnClickListener(click);
        holder.itemView.findViewById(R.id.item_delete).setOnClickListener(click);
    }

    public static final class ChatHolder extends RecyclerView.ViewHolder {
        public ChatHolder(View itemView) {
            super(itemView);
        }
    }
}
