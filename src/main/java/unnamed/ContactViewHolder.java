package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's holder (ContactViewHolder). (Written for ClickDispatcher; the list's area owns it.)
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public ContactViewHolder(View itemView) {
        super(itemView);
    }
}
