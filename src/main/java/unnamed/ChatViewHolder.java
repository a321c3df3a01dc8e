package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's holder (ChatViewHolder). (Written for ClickDispatcher; the list's area owns it.)
 */
public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public ChatViewHolder(View itemView) {
        super(itemView);
    }
}
