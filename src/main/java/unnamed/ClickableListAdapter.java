package unnamed;

import java.util.List;

/**
 * A clickable list's items and the screen that hears a row click.
 */
public final class ClickableListAdapter {
    public final List items;
    public final ItemEventSink listener;

    public ClickableListAdapter(List items, ItemEventSink listener) {
        this.items = items;
        this.listener = listener;
    }

    public Object getItem(int position) {
        return items.get(position);
    }
}
