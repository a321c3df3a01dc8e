package unnamed;

import java.util.List;

/**
 * The effects list's items and the screen that hears an effect click.
 */
public final class EffectsAdapter {
    public final List items;
    public final ItemEventSink listener;

    public EffectsAdapter(List items, ItemEventSink listener) {
        this.items = items;
        this.listener = listener;
    }

    public Object getItem(int position) {
        return items.get(position);
    }
}
