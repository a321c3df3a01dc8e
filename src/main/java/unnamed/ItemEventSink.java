package unnamed;

/** Receives a click on a list row: the id of the view clicked and the row's item. */
public interface ItemEventSink {
    void onItemClick(int viewId, Object item);
}
