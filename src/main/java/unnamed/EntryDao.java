package unnamed;

import androidx.room.EntityInsertAdapter;

/** A Room DAO as CallbackDispatcher case 17 uses it: its insert adapter for Entry rows. */
public final class EntryDao {
    public final EntityInsertAdapter writer;

    public EntryDao(EntityInsertAdapter writer) {
        this.writer = writer;
    }
}
