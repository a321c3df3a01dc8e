package unnamed;

import androidx.room.EntityInsertAdapter;

/** A Room DAO as CallbackDispatcher case 8 uses it: its insert adapter for Record rows. */
public final class RecordDao {
    public final EntityInsertAdapter writer;

    public RecordDao(EntityInsertAdapter writer) {
        this.writer = writer;
    }
}
