/*
 * Holds the root layout and the single list of a screen that shows only a list; both views come
 * from the caller and are not looked up here.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_recycler_view. */
public final class FragmentRecyclerBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public FragmentRecyclerBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
