package unnamed;

/** A row that CallbackDispatcher case 25 inserts; its columns are the insert adapter's. */
public final class Event {
}
