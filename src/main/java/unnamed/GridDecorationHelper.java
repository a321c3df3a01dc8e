/*
 * Acts only when the RecyclerView has both a GridAdapter and a GridLayoutManager. With any other
 * adapter or layout manager, attach returns without doing anything.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridDecorationHelper extends ItemDecoration {
    @Override
    public final void attach(final RecyclerView view) {
        if (view.getAdapter() instanceof GridAdapter) {
            if (view.getLayoutManager() instanceof GridLayoutManager) {
                final GridAdapter adapter = (GridAdapter) view.getAdapter();
                final GridLayoutManager mLayout = (GridLayoutManager) view.getLayoutManager();
                // This path always ends in a NullPointerException.
                throw null;
            }
        }
    }
}
