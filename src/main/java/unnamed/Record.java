package unnamed;

/** A row that CallbackDispatcher case 8 inserts; its columns are the insert adapter's. */
public final class Record {
}
