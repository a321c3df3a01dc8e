package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Width of each position of the contact list's grid: a contact cell of the favourites or recent
 * calls takes one of the five spans, headers and contact rows the whole line.
 */
public final class SectionSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final ConcatAdapter adapter;

    public SectionSpanLookup(ConcatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        int start = 0;
        for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> part : adapter.getAdapters()) {
            int count = part.getItemCount();
            if (position < start + count) {
                return part instanceof ItemListHost ? 1 : 5;
            }
            start += count;
        }
        return 5;
    }
}
