package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A chat message list row's holder.
 */
public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public MessageViewHolder(View itemView) {
        super(itemView);
    }
}
