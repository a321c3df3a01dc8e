package unnamed;

import androidx.room.EntityInsertAdapter;

/** A Room DAO as CallbackDispatcher case 25 uses it: its insert adapter for Event rows. */
public final class EventDao {
    public final EntityInsertAdapter writer;

    public EventDao(EntityInsertAdapter writer) {
        this.writer = writer;
    }
}
