/*
 * Leaves diffing to ListAdapter with the callback passed in. RecyclerView's create and bind calls
 * go to the two abstract hooks, so a subclass only builds and fills rows. The RecyclerView entry
 * points are final, so the hooks are the only place to change that behaviour.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/** A list adapter whose rows are made by createItem and filled by bindItem. */
public abstract class DiffListAdapter extends ListAdapter<Object, ItemPositionProvider> {

    protected DiffListAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    public abstract ItemPositionProvider createItem(ViewGroup parent, int viewType);

    public abstract void bindItem(ItemPositionProvider holder, int position);

    /**
     * getItem is protected in ListAdapter; this makes it reachable from outside subclasses.
     */
    public final Object getItemAt(int position) {
        return getItem(position);
    }

    /**
     * submitList diffs on a background thread and applies the result later, so the rows may not
     * have changed when this returns.
     */
    public final void submitItems(List items) {
        submitList(items);
    }

    @NonNull
    @Override
    public final ItemPositionProvider onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItem(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull ItemPositionProvider holder, int position) {
        bindItem(holder, position);
    }
}
