package unnamed;

/** A row that CallbackDispatcher case 17 inserts; its columns are the insert adapter's. */
public final class Entry {
}
