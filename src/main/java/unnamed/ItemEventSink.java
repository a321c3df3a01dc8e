package unnamed;

/**
 * Receives the clicks of a list's rows and buttons: itemId is the id of the clicked view and data
 * the row's item.
 */
public interface ItemEventSink {
    void onItemEvent(int itemId, Object data);
}
