package unnamed;

/** A row that CallbackDispatcher case 18 and 19 inserts; its columns are the insert adapter's. */
public final class Item {
}
