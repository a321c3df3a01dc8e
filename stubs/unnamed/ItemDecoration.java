// Stands for a RecyclerView item decoration as the library copies extend it; attach is called with the RecyclerView.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecoration extends RecyclerView.ItemDecoration {
    public void attach(RecyclerView view) {
    }
}
