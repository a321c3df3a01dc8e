package unnamed;

/**
 * Receives a click on a list row: the id of the view clicked and the row's item. Screens name
 * the callback onItemClick or onItemEvent; each overrides one, and a call to either reaches it.
 */
public interface ItemEventSink {
    default void onItemClick(int viewId, Object item) {
        onItemEvent(viewId, item);
    }

    default void onItemEvent(int viewId, Object item) {
        onItemClick(viewId, item);
    }
}
