/*
 * A RecyclerView holder that only hands its item view to ViewHolder.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a DiffListAdapter. */
public class ItemPositionProvider extends RecyclerView.ViewHolder {
    public ItemPositionProvider(View itemView) {
        super(itemView);
    }
}
