package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A chat list row's holder.
 */
public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public ChatViewHolder(View itemView) {
        super(itemView);
    }
}
