package unnamed;

import java.util.List;

/**
 * The chats list's click wiring: its rows' items and the screen that hears a row click.
 */
public final class ChatsAdapter {
    public final List items;
    public final ItemEventSink listener;

    public ChatsAdapter(List items, ItemEventSink listener) {
        this.items = items;
        this.listener = listener;
    }

    public Object getItem(int position) {
        return items.get(position);
    }
}
