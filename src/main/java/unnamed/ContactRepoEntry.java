package unnamed;

/** A row that CallbackDispatcher case 1 inserts; its columns are the insert adapter's. */
public final class ContactRepoEntry {
}
